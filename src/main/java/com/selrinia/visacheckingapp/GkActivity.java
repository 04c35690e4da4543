package com.selrinia.visacheckingapp;

/** The Greece visa check screen, opened with "name" = "Gk". */
public class GkActivity extends CountryActivity {
}
