/*
 * Robolectric tests of the settings screen of MainActivity. Each test seeds the shared preference
 * store through Screens, starts the activity and opens settings by tapping index 3. It then drives
 * preferences by clicking them and pressing buttons in the dialogs they open. Assertions read back
 * summaries and titles, stored values, whether the activity is finishing and the intent it started
 * next; for country, language and reset that intent restarts MainActivity. The helpers edit and
 * choose idle the main looper after each click, so dialogs are shown and handlers have run before
 * the test reads them.
 */
package com.epizy.eyasalhamwi.najda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ListView;

import androidx.preference.Preference;

import app.firstaid.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Runs before each test, so every test starts from the state Screens.accept sets up.
     */
    @Before
    public void accepted() {
        Screens.accept();
    }

    /**
     * The cast holds only while the screen shown after tapping index 3 is a BaseFragment;
     * otherwise a ClassCastException fails the test here.
     */
    private static BaseFragment open(MainActivity activity) {
        Screens.tap(activity, 3);
        return (BaseFragment) Screens.screen(activity);
    }

    private static String summary(BaseFragment settings, String key) {
        // getSummary can return null, as with a list value that matches no entry, so null is
        // passed through instead of calling toString on it.
        CharSequence summary = settings.findPreference(key).getSummary();
        return summary == null ? null : summary.toString();
    }

    /** Opens the preference's dialog and returns its text field. */
    private static EditText edit(BaseFragment settings, String key) {
        settings.findPreference(key).performClick();
        // Idling after the click lets the preference dialog be built and shown, so getLatestDialog
        // returns the dialog this click opened.
        Screens.idle();
        // android.R.id.edit is the id of the text field in the androidx edit-text preference
        // dialog.
        return ShadowDialog.getLatestDialog().findViewById(android.R.id.edit);
    }

    /** Picks an entry of a list preference's dialog. */
    private static void choose(BaseFragment settings, String key, int index) {
        settings.findPreference(key).performClick();
        Screens.idle();
        // The cast is to the appcompat AlertDialog, not android.app's, since list preference
        // dialogs come from the appcompat builder; its ListView holds the entries.
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Both the position and the id passed are the index, and the row view is the index-th
        // laid-out child.
        list.performItemClick(list.getChildAt(index), index, index);
        // Idling again lets the preference's change handling run, such as storing values and
        // finishing the activity, before the caller asserts.
        Screens.idle();
    }

    @Test
    public void summariesShowTheStoredValuesOrTheirDefaults() {
        // commit writes synchronously, so the values are in the store before the activity reads
        // them.
        Screens.store().edit().putString("firstName_key", "Sam").putString("police_key", "999").commit();
        MainActivity activity = Screens.start();
        androidx.appcompat.widget.Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        // Checked on the main screen first, so the later assertFalse shows that the settings
        // screen itself hides this item.
        assertTrue(bar.getMenu().findItem(R.id.settings).isVisible());
        BaseFragment settings = open(activity);
        // The expected title starts with a space.
        assertEquals(" Settings", activity.getTitle().toString());
        assertEquals("Sam", summary(settings, "firstName_key"));
        // Unset text keys show "Not defined", while the number keys show defaults, such as "110"
        // for an unset ambulance_key under the default country Syria.
        assertEquals("Not defined", summary(settings, "lastName_key"));
        assertEquals("999", summary(settings, "police_key"));
        assertEquals("110", summary(settings, "ambulance_key"));
        assertEquals("Custom", summary(settings, "custom_name_key"));
        assertEquals("Not defined", summary(settings, "sos_call_key"));
        assertEquals("I need help.", summary(settings, "sos_msg_key"));
        assertEquals("Syria", summary(settings, "country_key"));
        assertEquals("English", summary(settings, "language_key"));
        assertEquals("Red Crescent", settings.findPreference("redCrescent_key").getTitle().toString());
        assertFalse("settings item hidden", bar.getMenu().findItem(R.id.settings).isVisible());
        assertTrue(bar.getMenu().findItem(R.id.help).isVisible());

        // a changed value shows at once
        EditText firstName = edit(settings, "firstName_key");
        // The cursor starts after the stored text: "Sam" has 3 characters, so the selection starts
        // at 3.
        assertEquals(3, firstName.getSelectionStart());
        firstName.setText("Alex");
        // button1 is the dialog's positive button; pressing it stores the new text, and after
        // idling the summary shows it.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Screens.idle();
        assertEquals("Alex", Screens.store().getString("firstName_key", null));
        assertEquals("Alex", summary(settings, "firstName_key"));
    }

    @Test
    public void numberFieldsTakePhoneNumbers() {
        MainActivity activity = Screens.start();
        BaseFragment settings = open(activity);
        // Each phone-number field uses TYPE_CLASS_PHONE; the dialog is dismissed before the next
        // preference is clicked.
        assertEquals(InputType.TYPE_CLASS_PHONE, edit(settings, "police_key").getInputType());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(InputType.TYPE_CLASS_PHONE, edit(settings, "sos_call_key").getInputType());
        ShadowDialog.getLatestDialog().dismiss();
        // The custom name field only has to differ from phone input.
        assertFalse(edit(settings, "custom_name_key").getInputType() == InputType.TYPE_CLASS_PHONE);
    }

    @Test
    public void theThirdServiceIsTitledByCountry() {
        Screens.store().edit().putString("country_key", "lebanon").commit();
        // A new activity is started after each write, so the title follows the country stored just
        // before: lebanon gives "Red Cross" and oman gives "Oman Charity".
        assertEquals("Red Cross", open(Screens.start()).findPreference("redCrescent_key").getTitle().toString());
        Screens.store().edit().putString("country_key", "oman").commit();
        assertEquals("Oman Charity", open(Screens.start()).findPreference("redCrescent_key").getTitle().toString());
    }

    @Test
    public void aListValueWithNoEntryLeavesTheSummaryUnset() {
        Screens.store().edit().putString("country_key", "nowhere").commit();
        // "nowhere" matches no entry of the country list, so the summary stays null instead of
        // falling back to a default.
        assertNull(summary(open(Screens.start()), "country_key"));
    }

    @Test
    public void choosingACountryStoresItsNumbersAndRestarts() {
        MainActivity activity = Screens.start();
        // Entry 17 of the country list is lebanon, as the stored value asserted next shows.
        choose(open(activity), "country_key", 17);
        assertEquals("lebanon", Screens.store().getString("country_key", null));
        // Choosing a country overwrites the five service numbers with that country's set.
        assertEquals("112", Screens.store().getString("police_key", null));
        assertEquals("140", Screens.store().getString("ambulance_key", null));
        assertEquals("125", Screens.store().getString("fireStation_key", null));
        assertEquals("140", Screens.store().getString("redCrescent_key", null));
        assertEquals("125", Screens.store().getString("civilDefense_key", null));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // A fresh start reads the new store: the third label on screen 0 becomes "Red Cross", and
        // tapping it dials redCrescent_key's 140.
        MainActivity restarted = Screens.start();
        Screens.tap(restarted, 0);
        assertEquals("Red Cross", Screens.texts(restarted).get(2));
        Screens.tap(restarted, 2);
        assertEquals("tel:140", shadowOf(restarted).getNextStartedActivity().getDataString());
    }

    @Test
    public void choosingALanguageRestartsInThatLanguage() {
        MainActivity activity = Screens.start();
        // Entry 1 of the language list is stored as "ar".
        choose(open(activity), "language_key", 1);
        assertEquals("ar", Screens.store().getString("language_key", null));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MainActivity restarted = Screens.start();
        // The title and first label come out in Arabic after the restart, so the stored language
        // sets the locale.
        assertEquals("الإسعافات الأولية", restarted.getTitle().toString());
        assertEquals("اتصال طوارئ", Screens.texts(restarted).get(0));
    }

    @Test
    public void thePermissionEntryFollowsTheGrantsAndOpensTheAppDetails() {
        // Built through a controller rather than Screens.start, so the test can pause and resume
        // the same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Screens.idle();
        BaseFragment settings = open(activity);
        Preference permission = settings.findPreference("permission_key");
        assertEquals("Permissions not granted", permission.getTitle().toString());
        // Before any grant, a click opens the system app-details screen for this package.
        permission.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + activity.getPackageName(), details.getDataString());

        Screens.grant(Manifest.permission.CALL_PHONE);
        // The title is recomputed on resume: one grant of the two leaves "not granted", both
        // grants flip it and also remove the click listener.
        controller.pause().resume();
        assertEquals("Permissions not granted", permission.getTitle().toString());
        Screens.grant(Manifest.permission.SEND_SMS);
        controller.pause().resume();
        assertEquals("Permissions granted", permission.getTitle().toString());
        assertNull(permission.getOnPreferenceClickListener());
    }

    @Test
    public void resetAsksFirstAndClearsEverythingOnConfirm() {
        Screens.store().edit().putString("firstName_key", "Sam").commit();
        MainActivity activity = Screens.start();
        BaseFragment settings = open(activity);
        settings.findPreference("reset_key").performClick();
        // ShadowAlertDialog tracks the framework android.app.AlertDialog, unlike the appcompat
        // dialog that choose reads.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Reset data", shadowOf(dialog).getTitle().toString());
        // The dialog can't be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // The negative button leaves the store and the activity as they were.
        Screens.press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Sam", Screens.store().getString("firstName_key", null));
        assertFalse(activity.isFinishing());

        settings.findPreference("reset_key").performClick();
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        // Confirming empties the whole store, turns summaries back to their unset text and
        // restarts MainActivity.
        assertTrue(Screens.store().getAll().isEmpty());
        assertEquals("Not defined", summary(settings, "firstName_key"));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
