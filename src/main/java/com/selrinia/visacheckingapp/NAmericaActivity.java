/*
 * Region screen for two North American destinations: onClick starts the matching detail activity
 * with "Cna" or "Usa" under the "name" extra, and the action-bar up arrow finishes the screen.
 */
package com.selrinia.visacheckingapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class NAmericaActivity extends AppCompatActivity implements View.OnClickListener{
    private Button CnaButton;
    private Button UsaButton;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namerica);

        getSupportActionBar().setTitle("North America");

        CnaButton = findViewById(R.id.CnaButtonId);
        UsaButton = findViewById(R.id.UsaButtonId);

        CnaButton.setOnClickListener(this);
        UsaButton.setOnClickListener(this);

        // Shows the up arrow; its press is handled in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // MainActivity's drawer starts this screen with "name" set to "nb22"; showDetails runs
        // only when the starting Intent carried extras.
        Bundle object= getIntent().getExtras();
        if(object!=null)
        {
            String data= object.getString("name");
            showDetails(data);

        }
    }

    void showDetails(String value)
    {
        if(value.equals("btn4"))
        {
        }

    }
    //back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onClick(View v) {
        // Both checks run on every tap; the matching id decides which activity starts.
        if (v.getId() == R.id.CnaButtonId) {
            intent = new Intent(this, CnaActivity.class);
            intent.putExtra("name", "Cna");
            startActivity(intent);
        }
        if (v.getId() == R.id.UsaButtonId) {
            intent = new Intent(this, UsaActivity.class);
            intent.putExtra("name", "Usa");
            startActivity(intent);
        }
    }
}
