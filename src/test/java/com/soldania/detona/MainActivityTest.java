/*
 * Drives MainActivity through taps on its image buttons and checks the two MediaPlayer fields it
 * exposes: base, the looping track started from base1 to base3, and mediaPlayer, the one-shot
 * sound from the ponto buttons. Each check reads a player's shadow for its raw resource and state,
 * or a button drawable's shadow for the resource it was created from. The room buttons vaisala1 to
 * vaisala3 choose which set of sala resources later taps load. Every test starts from a fresh
 * activity built in open, after every media source has been given known info.
 */
package com.soldania.detona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> screen;
    private MainActivity pads;

    @Before
    public void open() {
        // Every data source gets a 1000 ms duration and a preparation delay of 0, so the shadow
        // players have media info for whatever raw resource the activity loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        pads = screen.get();
    }

    private void tap(int id) {
        pads.findViewById(id).performClick();
    }

    private ImageView image(int id) {
        return pads.findViewById(id);
    }

    /** The drawable resource an image shows. */
    private int shown(int id) {
        return shadowOf(image(id).getDrawable()).getCreatedFromResId();
    }

    private static int source(MediaPlayer player) {
        return shadowOf(player).getSourceResId();
    }

    private static boolean released(MediaPlayer player) {
        // A player counts as released once its shadow reaches the END state, which release puts it
        // in.
        return shadowOf(player).getState() == State.END;
    }

    @Test
    public void loopsStartStopAndSwitch() {
        tap(R.id.base2);
        // Kept because the next tap replaces pads.base with a new player.
        MediaPlayer second = pads.base;
        assertEquals(R.raw.sala1base2, source(second));
        assertTrue(second.isPlaying());
        assertTrue(second.isLooping());
        // drawable.base2 is the image of the loop that plays, and drawable.base marks an idle one,
        // as the checks below show.
        assertEquals(R.drawable.base2, shown(R.id.base2));
        assertNotNull(image(R.id.base2).getAnimation());

        // Starting another loop releases the one playing and moves the playing image from base2 to
        // base1.
        tap(R.id.base1);
        assertTrue(released(second));
        assertEquals(R.raw.sala1base1, source(pads.base));
        assertEquals(R.drawable.base2, shown(R.id.base1));
        assertEquals(R.drawable.base, shown(R.id.base2));

        MediaPlayer first = pads.base;
        // Tapping the playing loop again stops it outright: its player is released, the field
        // becomes null and the button goes back to its idle image.
        tap(R.id.base1);
        assertTrue(released(first));
        assertNull(pads.base);
        assertEquals(R.drawable.base, shown(R.id.base1));
    }

    @Test
    public void padsPlayOnceAndCutTheLastOff() {
        // A pad plays once: its player is started but not looping.
        tap(R.id.ponto12);
        MediaPlayer last = pads.mediaPlayer;
        assertEquals(R.raw.sala1pad12, source(last));
        assertTrue(last.isPlaying());
        assertTrue(!last.isLooping());
        assertNotNull(image(R.id.ponto12).getAnimation());

        // A new pad releases the previous pad's player, so the earlier sound is cut off.
        tap(R.id.ponto3);
        assertTrue(released(last));
        assertEquals(R.raw.sala1pad3, source(pads.mediaPlayer));
    }

    @Test
    public void roomsChangeLaterSoundsAndLetPlayingOnesGoOn() {
        tap(R.id.base3);
        MediaPlayer loop = pads.base;
        // Changing room keeps the same loop object playing but resets its button to the idle
        // image, and the chosen room button shows its ativo drawable while the others show their
        // parado drawables.
        tap(R.id.vaisala3);
        assertSame(loop, pads.base);
        assertTrue(loop.isPlaying());
        assertEquals(R.drawable.base, shown(R.id.base3));
        assertEquals(R.drawable.tresativo, shown(R.id.vaisala3));
        assertEquals(R.drawable.umparado, shown(R.id.vaisala1));
        assertEquals(R.drawable.doisparado, shown(R.id.vaisala2));
        // Pads tapped after the switch load the room 3 resource: ponto5 gives sala3pad5.
        tap(R.id.ponto5);
        assertEquals(R.raw.sala3pad5, source(pads.mediaPlayer));

        tap(R.id.vaisala2);
        assertEquals(R.drawable.doisativo, shown(R.id.vaisala2));
        assertEquals(R.drawable.tresparado, shown(R.id.vaisala3));
        // A loop started in room 2 likewise loads sala2base1.
        tap(R.id.base1);
        assertEquals(R.raw.sala2base1, source(pads.base));

        tap(R.id.vaisala1);
        assertEquals(R.drawable.umativo, shown(R.id.vaisala1));
        // Back in room 1, ponto1 loads sala1pad1 again.
        tap(R.id.ponto1);
        assertEquals(R.raw.sala1pad1, source(pads.mediaPlayer));
    }

    /** Starts loop 2 and pad 2, takes the step and checks that it released both players. */
    private void playThen(Runnable step) {
        tap(R.id.base2);
        tap(R.id.ponto2);
        MediaPlayer loop = pads.base;
        MediaPlayer pad = pads.mediaPlayer;
        // The step runs while a loop and a pad both play, so each test that passes through here
        // checks that both end up released.
        step.run();
        assertTrue(released(loop));
        assertTrue(released(pad));
    }

    @Test
    public void stopSilencesBoth() {
        // Stop is tapped first while nothing plays, so it also runs with both fields null before
        // the real check.
        tap(R.id.stop);
        playThen(() -> tap(R.id.stop));
        assertNull(pads.base);
        assertNull(pads.mediaPlayer);
        assertEquals(R.drawable.base, shown(R.id.base2));
    }

    @Test
    public void voltaSilencesBothAndOpensMenu() {
        // Volta releases both players and then starts Menu.
        playThen(() -> tap(R.id.volta));
        assertEquals(Menu.class.getName(),
                shadowOf(pads).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rotatingReleasesBoth() {
        // Recreating, as on rotation, destroys this activity, and pads still points at the old
        // instance whose players must be released.
        playThen(screen::recreate);
    }
}
