package com.soldania.detona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.inlocomedia.android.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AjudaTest {
    @Test
    public void nextOpensMainActivityThroughTheAdThenDirectly() {
        Ajuda ajuda = Robolectric.buildActivity(Ajuda.class).setup().get();
        assertTrue(ajuda.findViewById(R.id.ad) instanceof AdView);

        // First tap: the interstitial loaded as the screen opened, and closing it opens MainActivity.
        ajuda.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(ajuda).getNextStartedActivity().getComponent().getClassName());

        // Once shown it is no longer loaded: the button opens MainActivity itself.
        ajuda.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(ajuda).getNextStartedActivity().getComponent().getClassName());
    }
}
