package com.selrinia.visacheckingapp;

/** The Qatar visa check screen, opened with "name" = "Qtr". */
public class QtrActivity extends CountryActivity {
}
