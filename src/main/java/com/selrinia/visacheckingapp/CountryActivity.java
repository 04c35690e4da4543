/*
 * Fills a WebView with one destination's visa page and sets the action bar title to match.
 * onCreate sets up the web view and the up arrow, then reads the "name" string extra and hands it
 * to showDetails. showDetails compares it with each known code and calls show for the match.
 * Because the subclasses add nothing, only the extra decides the page, not which subclass was
 * started.
 */
package com.selrinia.visacheckingapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one destination's official online visa check page inside the app. Each country screen is
 * an empty subclass; the "name" code that opened it picks the title and the page.
 */
public class CountryActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);

        webView = findViewById(R.id.webView);
        // This is switched on before showDetails loads anything, so the first page load already
        // runs its scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links on the page open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without extras nothing is loaded: this code sets no title and the web view stays empty.
        Bundle object= getIntent().getExtras();
        if(object!=null)
        {
            // showDetails needs a non-null code, since it calls equals on it.
            String data= object.getString("name");
            showDetails(data);

        }
    }

    /**
     * Matching is exact and case-sensitive, and the codes are distinct, so at most one branch
     * runs. For example, "Mal" picks Maldives and never Malaysia, which needs the whole string
     * "Maly". An unknown code such as "aus" matches nothing and leaves the page blank.
     */
    void showDetails(String value)
    {
        if(value.equals("Aus"))
        {
            show("Australia", "https://immi.homeaffairs.gov.au/visas/already-have-a-visa/check-visa-details-and-conditions/check-conditions-online");
        }
        if(value.equals("Chn"))
        {
            show("China", "https://www.visaforchina.cn/");
        }
        if(value.equals("Cna"))
        {
            show("Canada", "https://www.canada.ca/en/immigration-refugees-citizenship/services/application/check-status.html");
        }
        if(value.equals("Ind"))
        {
            show("India", "https://indianvisaonline.gov.in/visa/");
        }
        if(value.equals("Gk"))
        {
            show("Greece", "https://www.mfa.gr/en/visas/");
        }
        if(value.equals("Jap"))
        {
            show("Japan", "https://www.mofa.go.jp/j_info/visit/visa/index.html");
        }
        if(value.equals("Maly"))
        {
            show("Malaysia", "https://malaysiavisa.imi.gov.my/evisa/evisa.jsp");
        }
        if(value.equals("Mal"))
        {
            show("Maldives", "https://imuga.immigration.gov.mv/");
        }
        if(value.equals("Sua"))
        {
            show("Saudi Arabia", "https://visa.mofa.gov.sa/");
        }
        if(value.equals("Sig"))
        {
            show("Singapore", "https://www.ica.gov.sg/");
        }
        if(value.equals("Qtr"))
        {
            show("Qatar", "https://portal.moi.gov.qa/");
        }
        if(value.equals("Uae"))
        {
            show("United Arab Emirates", "https://smartservices.icp.gov.ae/");
        }
        if(value.equals("Uk"))
        {
            show("United Kingdom", "https://www.gov.uk/check-uk-visa");
        }
        if(value.equals("Usa"))
        {
            show("United States", "https://ceac.state.gov/CEACStatTracker/Status.aspx");
        }
    }

    /**
     * Title and page are set together so they never disagree. webView must already be assigned,
     * which onCreate does before it calls showDetails.
     */
    private void show(String title, String url) {
        getSupportActionBar().setTitle(title);
        webView.loadUrl(url);
    }

    //back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to the region screen beneath it.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
