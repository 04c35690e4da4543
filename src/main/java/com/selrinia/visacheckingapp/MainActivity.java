/*
 * Home screen of the app. It shows a banner ad and an interstitial ad, fourteen destination
 * buttons, a navigation drawer that groups destinations by region, a share action, and an exit
 * confirmation. onCreate loads the ads and starts the offline screen when there is no network,
 * then binds the buttons and the drawer. Button taps go through onClick and drawer picks go
 * through the navigation listener; both start an activity with a short code in the "name" extra.
 * The drawer toggle and the share item share onOptionsItemSelected.
 */
package com.selrinia.visacheckingapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    private Button AusButton;
    private Button ChnButton;
    private Button CnaButton;
    private Button IndButton;
    private Button GkButton;
    private Button JapButton;
    private Button MalyButton;
    private Button MalButton;
    private Button SuaButton;
    private Button SigButton;
    private Button QtrButton;
    private Button UaeButton;
    private Button UkButton;
    private Button UsaButton;
    /**
     * Shared by onClick and the drawer listener; each branch overwrites it just before starting an
     * activity.
     */
    private Intent intent;
    /**
     * abdt ties the drawer dl to the action bar's home button, so pressing that button opens or
     * closes the drawer.
     */
    private ActionBarDrawerToggle abdt;
    private DrawerLayout dl;

    //admob
    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //banner ad
        AdView mAdView = findViewById(R.id.adView);
        // One AdRequest is built and reused for both the banner load and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        // loadAd returns before the ad arrives; when it does, onAdLoaded calls
        // displayInterstitial, so the interstitial covers this screen as soon as it is ready, with
        // no user action.
        interstitial.loadAd(adRequest);
        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });


        // When offline, the no-internet screen is started on top, but the rest of onCreate still
        // runs so this activity is fully set up underneath it.
        if (!isNetworkAvailable()) {
            intent = new Intent(this, Main4Activity.class);
            intent.putExtra("name", "nb4");
            startActivity(intent);

        } else if (isNetworkAvailable()){
            fileList();

        }

        // These ids must exist in activity_main; a missing one yields null and the
        // setOnClickListener calls below would throw.
        AusButton = findViewById(R.id.AusButtonId);
        ChnButton = findViewById(R.id.ChnButtonId);
        CnaButton = findViewById(R.id.CnaButtonId);
        IndButton = findViewById(R.id.IndButtonId);
        GkButton = findViewById(R.id.GkButtonId);
        JapButton = findViewById(R.id.JapButtonId);
        MalyButton = findViewById(R.id.MalyButtonId);
        MalButton = findViewById(R.id.MalButtonId);
        SuaButton = findViewById(R.id.SuaButtonId);
        SigButton = findViewById(R.id.SigButtonId);
        QtrButton = findViewById(R.id.QtrButtonId);
        UaeButton = findViewById(R.id.UaeButtonId);
        UkButton = findViewById(R.id.UkButtonId);
        UsaButton = findViewById(R.id.UsaButtonId);

        AusButton.setOnClickListener(this);
        ChnButton.setOnClickListener(this);
        CnaButton.setOnClickListener(this);
        IndButton.setOnClickListener(this);
        GkButton.setOnClickListener(this);
        JapButton.setOnClickListener(this);
        MalyButton.setOnClickListener(this);
        MalButton.setOnClickListener(this);
        SuaButton.setOnClickListener(this);
        SigButton.setOnClickListener(this);
        QtrButton.setOnClickListener(this);
        UaeButton.setOnClickListener(this);
        UkButton.setOnClickListener(this);
        UsaButton.setOnClickListener(this);

        dl = findViewById(R.id.dl);
        // The two string resources are the accessibility descriptions the toggle uses for the open
        // and close actions.
        abdt = new ActionBarDrawerToggle(this, dl, R.string.Open, R.string.Close);
        abdt.setDrawerIndicatorEnabled(true);

        dl.addDrawerListener(abdt);
        // syncState makes the toggle's indicator match the drawer's current open or closed state
        // after the listener is added.
        abdt.syncState() ;


        // Shows the home button, which abdt draws as the drawer indicator; its presses arrive in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        NavigationView nv = findViewById(R.id.nav_view);

        // Drawer ids nb1, nb11, nb2 and nb22 open the Asia, Europe, Australia and North America
        // screens; nb4 opens Main3Activity; nb5 and nb6 open store pages. Each region screen
        // receives its own id as the "name" extra.
        nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();

                if(id==R.id.nb1){
                    intent = new Intent(MainActivity.this, AsiaActivity.class);
                    intent.putExtra("name", "nb1");
                    startActivity(intent);
                }
                if(id==R.id.nb11){
                    intent = new Intent(MainActivity.this, EuropeActivity.class);
                    intent.putExtra("name", "nb11");
                    startActivity(intent);
                }
                if(id==R.id.nb2){
                    intent = new Intent(MainActivity.this, AustraliaActivity.class);
                    intent.putExtra("name", "nb2");
                    startActivity(intent);
                }
                if(id==R.id.nb22){
                    intent = new Intent(MainActivity.this, NAmericaActivity.class);
                    intent.putExtra("name", "nb22");
                    startActivity(intent);
                }
                if(id==R.id.nb4){
                    intent = new Intent(MainActivity.this, Main3Activity.class);
                    intent.putExtra("name", "nb4");
                    startActivity(intent);
                }
                if(id==R.id.nb5){
                    // The market: scheme is tried first and needs an installed store app; if
                    // nothing handles it, startActivity throws ActivityNotFoundException and the
                    // web store URL for the same package is opened instead.
                    final String appPackageName = getPackageName();
                    try {
                        Uri uri = Uri.parse("market://details?id=" + appPackageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
                if(id==R.id.nb6){
                    try {
                        // Uses the same market-then-web fallback as nb5, but opens a store search
                        // with a fixed query instead of this app's page.
                        Uri uri = Uri.parse("market://search?q="+"Alex Sample");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Uri uri = Uri.parse("http://play.google.com/store/search?q="+"Alex Sample");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }

                }
                // Returning true shows the chosen item as selected in the drawer.
                return true;
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater= getMenuInflater();
        // Inflates menu_layout, which supplies the share item checked in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_layout,menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.shareId)
        {
            // Builds a plain-text message that links to this package's store page; createChooser
            // makes the system show an app picker each time instead of going straight to a default
            // app.
            Intent intent=new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String url="Insatall from playstore now,\n Visa Checking App,\n https://play.google.com/store/apps/details?id="+getPackageName();
            intent.putExtra(Intent.EXTRA_SUBJECT,"Visa Checking App");
            intent.putExtra(Intent.EXTRA_TEXT,url);
            startActivity(Intent.createChooser(intent,"share this"));
        }
        // abdt consumes the home-button press and toggles the drawer; other items, including share
        // after it is handled above, fall through to the superclass.
        if(abdt.onOptionsItemSelected(item)){
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //exit from app
    public void onBackPressed(){
        // Back never finishes the activity directly; it shows this dialog, and only Yes calls
        // finish. setCancelable(false) blocks dismissal by back or an outside tap, so the user
        // must pick one of the two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setTitle(R.string.title_text);
        builder.setMessage(R.string.message_text);
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new  DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setNegativeButton("No", new  DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If user click no then dialog box is canceled.
                dialog.cancel();
            }
        });

        AlertDialog alertDialog= builder.create();
        alertDialog.show();

    }

    @Override
    public void onClick(View v) {

        // Fourteen independent checks keyed on the view id, each starting the matching detail
        // activity with its short code under "name".
        if (v.getId() == R.id.AusButtonId) {
            intent = new Intent(this, AusActivity.class);
            intent.putExtra("name", "Aus");
            startActivity(intent);
        }
        if (v.getId() == R.id.ChnButtonId) {
            intent = new Intent(this, ChnActivity.class);
            intent.putExtra("name", "Chn");
            startActivity(intent);
        }
        if (v.getId() == R.id.CnaButtonId) {
            intent = new Intent(this, CnaActivity.class);
            intent.putExtra("name", "Cna");
            startActivity(intent);
        }

        if (v.getId() == R.id.IndButtonId) {
            intent = new Intent(this, IndActivity.class);
            intent.putExtra("name", "Ind");
            startActivity(intent);
        }
        if (v.getId() == R.id.GkButtonId) {
            intent = new Intent(this, GkActivity.class);
            intent.putExtra("name", "Gk");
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

        if (v.getId() == R.id.UkButtonId) {
            intent = new Intent(this, UkActivity.class);
            intent.putExtra("name", "Uk");
            startActivity(intent);
        }
        if (v.getId() == R.id.UsaButtonId) {
            intent = new Intent(this, UsaActivity.class);
            intent.putExtra("name", "Usa");
            startActivity(intent);
        }

    }

    /**
     * Uses the same test as the offline screen: a non-null active NetworkInfo is treated as
     * available, and null as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) this
                .getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if (networkInfo != null) {
            return true;
        } else {
            return false;
        }

    }

    //admob ad show
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
