/*
 * Acts as the offline screen that MainActivity opens when it finds no network. onCreate checks
 * connectivity once. When offline, it shows a dialog: Retry relaunches this activity with its own
 * Intent so the check runs again, and Exit closes the app's task. When online, it sends control
 * back to MainActivity. The up arrow finishes the screen.
 */
package com.selrinia.visacheckingapp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class Main4Activity extends AppCompatActivity {
    /**
     * Assigned only on the online path, when MainActivity is launched.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        getSupportActionBar().setTitle("No Internet Connection");

        // The dialog is not made non-cancelable, so the back key can dismiss it and leave this
        // screen showing without retrying.
        if (!isNetworkAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.ic_signal_cellular_connected_no_internet_2_bar_black_24dp);
            builder.setTitle("Offline!");
            builder.setMessage("Please connect to the internet and Retry.");
            builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // getIntent is read before finish so that the relaunch reuses the same Intent
                    // and its extras, including "name".
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // finishAffinity finishes this activity and the ones beneath it in the task
                    // that share its affinity, so the app closes instead of returning to
                    // MainActivity.
                    finishAffinity();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        } else if (isNetworkAvailable()){
            // When the network is back, a fresh MainActivity replaces this screen and the main
            // screen beneath it.
            intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("name", "nb");
            startActivity(intent);
        }

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after either branch above; MainActivity launches this screen with "name" set to
        // "nb4".
        Bundle object= getIntent().getExtras();
        if(object!=null)
        {
            String data= object.getString("name");
            showDetails(data);

        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) this
                .getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // A null result from getActiveNetworkInfo means the system reports no default network; any
        // non-null result counts as online here.
        if (networkInfo != null) return true;
        else return false;
    }

    void showDetails(String value)
    {
        if(value.equals("btn2"))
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

}
