package com.selrinia.visacheckingapp;

/** The China visa check screen, opened with "name" = "Chn". */
public class ChnActivity extends CountryActivity {
}
