// Stand-in for the In Loco Media ad SDK, which no registry serves: no network, no ads.
package com.inlocomedia.android.ads;

public class AdError {
}
