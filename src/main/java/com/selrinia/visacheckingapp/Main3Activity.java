/*
 * Static About screen: it inflates its layout, titles the action bar "About" and shows an up
 * arrow. Pressing the arrow finishes the activity, returning to the screen beneath.
 */
package com.selrinia.visacheckingapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * The About screen, opened from the drawer: says what the app does.
 */
public class Main3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        getSupportActionBar().setTitle("About");

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item closes the screen; every item still reaches super.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
