// Stand-in for the In Loco Media ad SDK, which no registry serves: the banner is an empty view
// that loads nothing.
package com.inlocomedia.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
