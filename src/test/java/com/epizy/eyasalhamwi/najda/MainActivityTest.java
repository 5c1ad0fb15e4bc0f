/*
 * Tests start-up as a user meets it: the six-row main menu, the terms dialog, and the permission
 * request that follows accepting. It also covers closing the app by declining and a quiet start
 * once the terms are accepted and both permissions granted. Preferences and permissions start
 * empty in each test, so the first-start path is the default.
 */
package com.epizy.eyasalhamwi.najda;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void firstStartShowsTheMenuAndTheTermsThenAsksForPermissions() {
        MainActivity activity = Screens.start();
        assertEquals("First Aid", activity.getTitle().toString());
        RecyclerView menu = Screens.list(activity);
        // The menu has exactly these six rows, in this order.
        String[] titles = {"Emergency call", "Medical profile", "Articles", "Settings", "Nearest hospital", "Send location"};
        assertEquals(titles.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            TextView row = Screens.row(menu, i);
            assertEquals(titles[i], row.getText().toString());
            // Index 1 of the relative compound drawables is the top one, so each icon sits above
            // its title.
            assertTrue("icon above the title", row.getCompoundDrawablesRelative()[1] != null);
        }

        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Terms of use", shadowOf(terms).getTitle().toString());
        assertFalse(shadowOf(terms).isCancelable());
        // Accepting stores the accepted flag and then leads to the permission dialog, since
        // nothing is granted yet.
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("accepted", false));

        AlertDialog permissions = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions", shadowOf(permissions).getTitle().toString());
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        // Granting requests CALL_PHONE and SEND_SMS, in that order.
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void declineClosesTheApp() {
        MainActivity activity = Screens.start();
        // The first dialog is the terms dialog; its negative button finishes the activity.
        Screens.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedAndGrantedStartAsksNothing() {
        Screens.accept();
        Screens.grant(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        Screens.start();
        // With both conditions met, no dialog is created during start-up.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
