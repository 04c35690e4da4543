package com.selrinia.visacheckingapp;

/** The United States visa check screen, opened with "name" = "Usa". */
public class UsaActivity extends CountryActivity {
}
