// Stand-in for the In Loco Media ad SDK, which no registry serves: no network, no ads.
package com.inlocomedia.android;

import android.content.Context;

public class InLocoMediaOptions {
    public static InLocoMediaOptions getInstance(Context context) {
        return new InLocoMediaOptions();
    }

    public void setAdsKey(String adsKey) {
    }

    public void setLogEnabled(boolean logEnabled) {
    }

    public void setDevelopmentDevices(String... devices) {
    }
}
