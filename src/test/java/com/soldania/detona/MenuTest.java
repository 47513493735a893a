/*
 * Opens the activity that the manifest names as launcher, which must be Menu, and checks its
 * banner, its buttons and its exit dialog. Buttons are tapped by their index among the children of
 * the layout root, so reordering the layout changes which button a test hits. The exit test blocks
 * System.exit with a SecurityManager that records the status and throws, so the JVM running the
 * tests survives. It then checks that the task moved to the back and that the process was killed.
 */
package com.soldania.detona;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inlocomedia.android.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Menu menu;

    @Before
    public void openLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the launcher changes, since every test below works on the Menu that this
        // intent opens.
        assertEquals(Menu.class.getName(), launch.getComponent().getClassName());
        menu = Robolectric.buildActivity(Menu.class, launch).setup().get();
    }

    /** The menu's buttons in layout order: inicio, tutorial, sair. */
    private void tap(int button) {
        // android.R.id.content holds the inflated layout as its first child, and that child's
        // children are the buttons.
        ViewGroup content = menu.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
    }

    private String started() {
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShowsBanner() {
        assertTrue(menu.findViewById(R.id.ad) instanceof AdView);
    }

    @Test
    public void iniciarAndTutorialOpenAjuda() {
        // Both inicio and tutorial lead to Ajuda, not straight to MainActivity.
        tap(0);
        assertEquals(Ajuda.class.getName(), started());
        tap(1);
        assertEquals(Ajuda.class.getName(), started());
    }

    @Test
    public void sairAsksAndNaoKeepsTheMenu() {
        tap(2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja sair ?",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // Back does not close the dialog, so it cannot be left without choosing an answer.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the dismissal that the click posted before the checks read
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        assertFalse(shadowOf(menu).isTaskMovedToBack());
    }

    @Test
    public void sairSimEndsTheProcess() {
        tap(2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The value -1 means exit was never called, and checkExit overwrites it with the status it
        // receives.
        int[] status = {-1};
        // Allows every permission check but stops exit, so the positive button's System.exit
        // throws SecurityException instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit refused in the test");
            }
        });
        try {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException expected) {
        } finally {
            // Removed in finally, so later tests run without the manager even when the click
            // throws.
            System.setSecurityManager(null);
        }
        // The positive button exits with status 1, besides moving the task back and killing its
        // own process.
        assertEquals(1, status[0]);
        assertTrue(shadowOf(menu).isTaskMovedToBack());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
