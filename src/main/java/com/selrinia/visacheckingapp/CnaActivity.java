package com.selrinia.visacheckingapp;

/** The Canada visa check screen, opened with "name" = "Cna". */
public class CnaActivity extends CountryActivity {
}
