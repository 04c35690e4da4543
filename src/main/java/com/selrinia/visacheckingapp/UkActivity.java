package com.selrinia.visacheckingapp;

/** The United Kingdom visa check screen, opened with "name" = "Uk". */
public class UkActivity extends CountryActivity {
}
