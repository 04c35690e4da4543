package com.selrinia.visacheckingapp;

/** The United Arab Emirates visa check screen, opened with "name" = "Uae". */
public class UaeActivity extends CountryActivity {
}
