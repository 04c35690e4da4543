package com.selrinia.visacheckingapp;

/** The Australia visa check screen, opened with "name" = "Aus". */
public class AusActivity extends CountryActivity {
}
