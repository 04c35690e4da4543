/*
 * Region screen for Australia: one button, whose click starts AusActivity with the "name" extra
 * "Aus", which CountryActivity reads to pick its title and page. The action bar's up arrow
 * finishes the screen and returns to the one that started it.
 */
package com.selrinia.visacheckingapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

/**
 * Lists the Australian destination in the same pattern as the other region screens.
 */
public class AustraliaActivity extends AppCompatActivity implements View.OnClickListener{
    private Button AusButton;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_australia);

        getSupportActionBar().setTitle("Australia");

        AusButton = findViewById(R.id.AusButtonId);

        // The activity is its own listener, so onClick must check which view fired.
        AusButton.setOnClickListener(this);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // Finishing still falls through to super, which just reports the item as unhandled.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.AusButtonId) {
            intent = new Intent(this, AusActivity.class);
            // The extra must equal a code that CountryActivity.showDetails tests, or the country
            // screen loads no page.
            intent.putExtra("name", "Aus");
            startActivity(intent);
        }
    }
}
