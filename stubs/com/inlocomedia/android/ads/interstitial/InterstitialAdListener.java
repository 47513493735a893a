// Stand-in for the In Loco Media ad SDK, which no registry serves.
package com.inlocomedia.android.ads.interstitial;

import com.inlocomedia.android.ads.AdError;

public interface InterstitialAdListener {
    void onAdReady(InterstitialAd ad);

    void onAdError(InterstitialAd ad, AdError error);

    void onAdOpened(InterstitialAd ad);

    void onAdClosed(InterstitialAd ad);
}
