package com.selrinia.visacheckingapp;

/** The Maldives visa check screen, opened with "name" = "Mal". */
public class MalActivity extends CountryActivity {
}
