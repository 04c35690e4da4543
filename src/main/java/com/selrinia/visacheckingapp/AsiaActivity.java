/*
 * Lists nine Asian destinations as buttons and opens the matching detail screen when one is
 * tapped. onCreate binds each button to this activity's onClick. onClick builds an Intent for the
 * target activity, puts a short code in the "name" extra and starts it. The up arrow in the action
 * bar finishes the screen. Any extras passed in are read under "name" and handed to showDetails.
 */
package com.selrinia.visacheckingapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class AsiaActivity extends AppCompatActivity implements View.OnClickListener {
    private Button ChnButton;
    private Button IndButton;
    private Button JapButton;
    private Button MalyButton;
    private Button MalButton;
    private Button SuaButton;
    private Button SigButton;
    private Button QtrButton;
    private Button UaeButton;
    /**
     * Reused by every branch of onClick; it holds only the most recent Intent and carries nothing
     * between taps.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asia);

        // getSupportActionBar returns null when the theme provides no action bar, so this and the
        // later action-bar calls depend on the layout's theme having one.
        getSupportActionBar().setTitle("Asia");

        // Each id must exist in activity_asia; a missing view comes back null and the matching
        // setOnClickListener call below would throw.
        ChnButton = findViewById(R.id.ChnButtonId);
        IndButton = findViewById(R.id.IndButtonId);
        JapButton = findViewById(R.id.JapButtonId);
        MalyButton = findViewById(R.id.MalyButtonId);
        MalButton = findViewById(R.id.MalButtonId);
        SuaButton = findViewById(R.id.SuaButtonId);
        SigButton = findViewById(R.id.SigButtonId);
        QtrButton = findViewById(R.id.QtrButtonId);
        UaeButton = findViewById(R.id.UaeButtonId);

        ChnButton.setOnClickListener(this);
        IndButton.setOnClickListener(this);
        JapButton.setOnClickListener(this);
        MalyButton.setOnClickListener(this);
        MalButton.setOnClickListener(this);
        SuaButton.setOnClickListener(this);
        SigButton.setOnClickListener(this);
        QtrButton.setOnClickListener(this);
        UaeButton.setOnClickListener(this);

        // Turns on the up arrow; presses on it reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getExtras is null when the starting Intent carried no extras, so showDetails runs only
        // when some extra was sent; MainActivity's drawer starts this screen with "name" set to
        // "nb1".
        Bundle object= getIntent().getExtras();
        if(object!=null)
        {
            String data= object.getString("name");
            showDetails(data);

        }
    }

    void showDetails(String value)
    {
        if(value.equals("btn1"))
        {
        }

    }

    //back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is acted on here; the item is still passed to the superclass
        // afterwards, so other items keep their default handling.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-if, so every one is tested on each tap and
        // the view id selects the branch; each branch passes a short code such as "Chn" under the
        // key "name".
        if (v.getId() == R.id.ChnButtonId) {
            intent = new Intent(this, ChnActivity.class);
            intent.putExtra("name", "Chn");
            startActivity(intent);
        }

            if (v.getId() == R.id.IndButtonId) {
                intent = new Intent(this, IndActivity.class);
                intent.putExtra("name", "Ind");
                startActivity(intent);
            }

        if (v.getId() == R.id.JapButtonId) {
            intent = new Intent(this, JapActivity.class);
            intent.putExtra("name", "Jap");
            startActivity(intent);
        }
        if (v.getId() == R.id.MalyButtonId) {
            intent = new Intent(this, MalyActivity.class);
            intent.putExtra("name", "Maly");
            startActivity(intent);
        }

        if (v.getId() == R.id.MalButtonId) {
            intent = new Intent(this, MalActivity.class);
            intent.putExtra("name", "Mal");
            startActivity(intent);
        }
        if (v.getId() == R.id.SuaButtonId) {
            intent = new Intent(this, SuaActivity.class);
            intent.putExtra("name", "Sua");
            startActivity(intent);
        }
        if (v.getId() == R.id.SigButtonId) {
            intent = new Intent(this, SigActivity.class);
            intent.putExtra("name", "Sig");
            startActivity(intent);
        }
        if (v.getId() == R.id.QtrButtonId) {
            intent = new Intent(this, QtrActivity.class);
            intent.putExtra("name", "Qtr");
            startActivity(intent);
        }
        if (v.getId() == R.id.UaeButtonId) {
            intent = new Intent(this, UaeActivity.class);
            intent.putExtra("name", "Uae");
            startActivity(intent);
        }


    }
}
