package com.selrinia.visacheckingapp;

/** The India visa check screen, opened with "name" = "Ind". */
public class IndActivity extends CountryActivity {
}
