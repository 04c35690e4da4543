package com.selrinia.visacheckingapp;

/** The Singapore visa check screen, opened with "name" = "Sig". */
public class SigActivity extends CountryActivity {
}
