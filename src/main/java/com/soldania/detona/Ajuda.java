/*
 * Shows the help screen that leads into the main pad screen, with a banner and a full-screen ad.
 * onCreate starts the ad SDK before inflating the layout. It then requests a banner and an
 * interstitial and wires the next button. Tapping next shows the interstitial when it has loaded,
 * and closing that ad opens MainActivity. Otherwise the button opens MainActivity itself, so both
 * paths end on the same screen.
 */
package com.soldania.detona;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.inlocomedia.android.InLocoMedia;
import com.inlocomedia.android.InLocoMediaOptions;
import com.inlocomedia.android.ads.AdError;
import com.inlocomedia.android.ads.AdRequest;
import com.inlocomedia.android.ads.AdView;
import com.inlocomedia.android.ads.interstitial.InterstitialAd;
import com.inlocomedia.android.ads.interstitial.InterstitialAdListener;

public class Ajuda extends AppCompatActivity {
public InterstitialAd anun;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




    // The ad SDK is configured and started before the layout is set and before any ad is requested
    // below.
    InLocoMediaOptions inLocoMediaOptions = InLocoMediaOptions.getInstance(this);
    inLocoMediaOptions.setAdsKey("YOUR_INLOCO_ADS_KEY");
    inLocoMediaOptions.setLogEnabled(true);
    inLocoMediaOptions.setDevelopmentDevices("YOUR_DEVELOPMENT_DEVICE_ID");
    InLocoMedia.init(this, inLocoMediaOptions);

        setContentView(R.layout.ajuda);


        mAdView = findViewById(R.id.ad);
        AdRequest bannerRequest = new AdRequest();
        bannerRequest.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView.loadAd(bannerRequest);

        // Declared final so the click listener below can read it. Loading starts at once so the ad
        // may be ready by the time next is tapped.
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest();
        adRequest.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(adRequest);
        // Only onAdClosed acts. When loading fails, the button goes on taking its else branch for
        // as long as isLoaded reports false.
        interstitialAd.setInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void onAdReady(InterstitialAd interstitialAd) {

            }

            @Override
            public void onAdError(InterstitialAd interstitialAd, AdError adError) {

            }

            @Override
            public void onAdOpened(InterstitialAd interstitialAd) {

            }

            @Override
            public void onAdClosed(InterstitialAd interstitialAd) {
                // This is the same navigation as the button's else branch, so viewing the ad only
                // delays reaching the main screen.
                Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivityForResult(myIntent, 0);

            }
        });

        Button next_button = findViewById(R.id.next);
        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Show the interstitial first if it is ready; its close handler opens the main screen
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivityForResult(myIntent, 0);
                }
            }
        });

    }
}
