/*
 * Main menu with a banner ad. Its three public methods take a View, which lets the layout bind
 * them as click handlers. inicio and tutorial both open the help screen, Ajuda. sair asks for
 * confirmation in a dialog and, on yes, ends the app's process.
 */
package com.soldania.detona;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.inlocomedia.android.InLocoMedia;
import com.inlocomedia.android.InLocoMediaOptions;
import com.inlocomedia.android.ads.AdRequest;
import com.inlocomedia.android.ads.AdView;

public class Menu extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the ad SDK before the layout is set and the banner is requested, as the other
        // screens also do.
        InLocoMediaOptions inLocoMediaOptions = InLocoMediaOptions.getInstance(this);
        inLocoMediaOptions.setAdsKey("YOUR_INLOCO_ADS_KEY");
        inLocoMediaOptions.setLogEnabled(true);
        inLocoMediaOptions.setDevelopmentDevices("YOUR_DEVELOPMENT_DEVICE_ID");
        InLocoMedia.init(this, inLocoMediaOptions);

        setContentView(R.layout.menu);
        mAdView = findViewById(R.id.ad);
        AdRequest bannerRequest = new AdRequest();
        bannerRequest.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView.loadAd(bannerRequest);
    }
    /**
     * Opens the same screen as tutorial, so both menu entries lead to the help screen.
     */
    public void inicio(View v){
        Intent myIntent = new Intent(getApplicationContext(), Ajuda.class);
        startActivityForResult(myIntent, 0);
    }
    public void tutorial(View v){
        Intent myIntent = new Intent(getApplicationContext(), Ajuda.class);
        startActivityForResult(myIntent, 0);
    }
    public void sair(View v){

        // setCancelable(false) means back or an outside tap does not close the dialog; only one of
        // its two buttons does.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Menu.this);
        alertDialogBuilder.setTitle("Deseja sair ?");
        alertDialogBuilder
                .setMessage("Clique em sim para sair ")
                .setCancelable(false)
                .setPositiveButton("Sim",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Sends the task to the background, then terminates this app's own
                                // process, so every screen of the app ends along with it.
                                moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                            }
                        })

                .setNegativeButton("N\u00e3o", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes only the dialog, so the menu stays open.
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }




}
