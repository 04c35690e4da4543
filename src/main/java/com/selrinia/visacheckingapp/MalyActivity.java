package com.selrinia.visacheckingapp;

/** The Malaysia visa check screen, opened with "name" = "Maly". */
public class MalyActivity extends CountryActivity {
}
