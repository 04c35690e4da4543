package com.selrinia.visacheckingapp;

/** The Japan visa check screen, opened with "name" = "Jap". */
public class JapActivity extends CountryActivity {
}
