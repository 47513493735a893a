// Stand-in for the In Loco Media ad SDK, which no registry serves: no network, no ads.
package com.inlocomedia.android;

import android.content.Context;

public class InLocoMedia {
    public static void init(Context context, InLocoMediaOptions options) {
    }
}
