/*
 * Region screen for two European destinations, wired like the Asia screen: both buttons route
 * through onClick to their detail activities, passing "Gk" or "Uk" under the "name" extra. The
 * action-bar up arrow finishes the screen.
 */
package com.selrinia.visacheckingapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class EuropeActivity extends AppCompatActivity implements View.OnClickListener{
    private Button GkButton;
    private Button UkButton;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_europe);

        getSupportActionBar().setTitle("Europe");

        GkButton = findViewById(R.id.GkButtonId);
        UkButton = findViewById(R.id.UkButtonId);

        GkButton.setOnClickListener(this);
        UkButton.setOnClickListener(this);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // MainActivity's drawer starts this screen with "name" set to "nb11"; showDetails is
        // reached only when the starting Intent carried extras.
        Bundle object= getIntent().getExtras();
        if(object!=null)
        {
            String data= object.getString("name");
            showDetails(data);

        }
    }
    void showDetails(String value)
    {
        if(value.equals("btn3"))
        {
        }

    }

    //back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing on the home id removes this screen from the back stack, uncovering the
        // activity that started it.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onClick(View v) {
        // Both checks run on every tap; the clicked view's id decides which detail screen opens.
        if (v.getId() == R.id.GkButtonId) {
            intent = new Intent(this, GkActivity.class);
            intent.putExtra("name", "Gk");
            startActivity(intent);
        }
        if (v.getId() == R.id.UkButtonId) {
            intent = new Intent(this, UkActivity.class);
            intent.putExtra("name", "Uk");
            startActivity(intent);
        }
    }

}
