package com.selrinia.visacheckingapp;

/** The Saudi Arabia visa check screen, opened with "name" = "Sua". */
public class SuaActivity extends CountryActivity {
}
