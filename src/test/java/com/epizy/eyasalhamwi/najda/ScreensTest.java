/*
 * Walks the app's screens by tapping list rows and going back, as a user would. Each step checks
 * which fragment the container holds, the title with its leading space, and the rows shown. It
 * covers the articles tree, the emergency contacts and their dial intents, the medical profile
 * built from stored values, and the help list opened from the options menu. The terms are accepted
 * before each test so that no dialog covers the lists.
 */
package com.epizy.eyasalhamwi.najda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.firstaid.BurnTypesFragment;
import app.firstaid.BurnsArticleFragment;
import app.firstaid.CardiacArticleFragment;
import app.firstaid.ConditionFragment;
import app.firstaid.EmergencyContactsFragment;
import app.firstaid.FirstAidTopicsFragment;
import app.firstaid.HomeFragment;
import app.firstaid.InjuryArticleFragment;
import app.firstaid.InjuryGridFragment;
import app.firstaid.InjuryTreatmentFragment;
import app.firstaid.MedicalProfileFragment;
import app.firstaid.RespiratoryArticleFragment;
import app.firstaid.ResuscitationFragment;
import app.firstaid.ShockTypesFragment;
import app.firstaid.SurveyFragment;
import app.firstaid.WoundArticleFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void accepted() {
        Screens.accept();
    }

    @Test
    public void everyArticleOpensFromItsCategory() {
        MainActivity activity = Screens.start();
        Screens.tap(activity, 2);
        // Menu row 2, Articles, opens the category grid, titled " Articles".
        assertTrue(Screens.screen(activity) instanceof InjuryGridFragment);
        assertEquals(" Articles", activity.getTitle().toString());
        assertEquals(Arrays.asList("Disaster", "Wounds", "Fracture", "Breathing problem", "Burns", "Heart problem"), Screens.texts(activity));
        // Grid rows carry their icon on top, at index 1 of the relative compound drawables.
        assertNotNull(Screens.row(Screens.list(activity), 0).getCompoundDrawablesRelative()[1]);

        // For each grid row in order, this gives the screen that the row opens and the screen that
        // each of its rows opens.
        Class<?>[][] categories = {
                {SurveyFragment.class, ResuscitationFragment.class},
                {FirstAidTopicsFragment.class, WoundArticleFragment.class},
                {InjuryTreatmentFragment.class, InjuryArticleFragment.class},
                {RespiratoryArticleFragment.class, ConditionFragment.class},
                {BurnTypesFragment.class, BurnsArticleFragment.class},
                {ShockTypesFragment.class, CardiacArticleFragment.class}};
        // Collecting each article's section texts proves that no two articles show the same
        // sections.
        Set<List<String>> articles = new HashSet<>();
        int rows = 0;
        for (int category = 0; category < categories.length; category++) {
            // The title is read before the tap, while the grid is still the list on screen.
            String categoryTitle = Screens.texts(activity).get(category);
            Screens.tap(activity, category);
            assertTrue(categories[category][0].isInstance(Screens.screen(activity)));
            assertEquals(" " + categoryTitle, activity.getTitle().toString());
            // A count of exactly one decoration is the divider between rows.
            assertEquals("divider", 1, Screens.list(activity).getItemDecorationCount());
            List<String> titles = Screens.texts(activity);
            for (int row = 0; row < titles.size(); row++) {
                Screens.tap(activity, row);
                assertTrue(categories[category][1].isInstance(Screens.screen(activity)));
                assertEquals(" " + titles.get(row), activity.getTitle().toString());
                List<String> sections = Screens.texts(activity);
                assertFalse(titles.get(row), sections.isEmpty());
                assertTrue("each article its own sections", articles.add(sections));
                rows++;
                Screens.back(activity);
                // Going back restores the same category rows and title, and the next tap relies on
                // that.
                assertEquals(titles, Screens.texts(activity));
                assertEquals(" " + categoryTitle, activity.getTitle().toString());
            }
            Screens.back(activity);
            assertTrue(Screens.screen(activity) instanceof InjuryGridFragment);
            assertEquals(" Articles", activity.getTitle().toString());
        }
        // The six categories hold 38 articles in total.
        assertEquals(38, rows);

        Screens.tap(activity, 0);
        Screens.tap(activity, 0);
        // The first article of the first category shows these six sections in this order.
        assertEquals(Arrays.asList("Primary survey intro", "Primary survey danger", "Primary survey response",
                "Primary survey airway", "Primary survey breathing", "Primary survey circulation"), Screens.texts(activity));
        Screens.back(activity);
        Screens.back(activity);
        // Three steps back lead from the article through the category and grid to the menu, whose
        // untagged fragment brings back the app name.
        Screens.back(activity);
        assertEquals("First Aid", activity.getTitle().toString());
        // Menu row 3 opens settings; going back from there also restores "First Aid".
        Screens.tap(activity, 3);
        Screens.back(activity);
        assertEquals("First Aid", activity.getTitle().toString());
    }

    @Test
    public void emergencyContactsDialTheStoredNumbers() {
        // A stored police number replaces its default, and the custom name becomes the sixth row.
        Screens.store().edit().putString("police_key", "1234").putString("custom_name_key", "Doctor").commit();
        MainActivity activity = Screens.start();
        Screens.tap(activity, 0);
        assertTrue(Screens.screen(activity) instanceof EmergencyContactsFragment);
        assertEquals(" Emergency call", activity.getTitle().toString());
        assertEquals(Arrays.asList("Police", "Ambulance", "Red Crescent", "Fire station", "Civil defense", "Doctor"), Screens.texts(activity));

        Screens.tap(activity, 0);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1234", dial.getDataString());

        Screens.tap(activity, 1);
        // Ambulance has nothing stored, so its default number, 110, is dialed.
        assertEquals("tel:110", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUnsetCustomNumberShowsAToastInsteadOfDialing() {
        MainActivity activity = Screens.start();
        Screens.tap(activity, 0);
        // Row 5, the custom contact, has no number by default, so a toast shows and no intent
        // starts.
        Screens.tap(activity, 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No number defined", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void medicalProfileShowsTheStoredValues() {
        // Only two keys are stored; the other ten rows show "Not defined". Blood type is row 8
        // because rows follow the profile's entry order.
        Screens.store().edit().putString("firstName_key", "Sam").putString("blood_key", "A+").commit();
        MainActivity activity = Screens.start();
        Screens.tap(activity, 1);
        assertTrue(Screens.screen(activity) instanceof MedicalProfileFragment);
        assertEquals(" Medical profile", activity.getTitle().toString());
        List<String> rows = Screens.texts(activity);
        assertEquals(12, rows.size());
        assertEquals("First name: Sam", rows.get(0));
        assertEquals("Last name: Not defined", rows.get(1));
        assertEquals("Blood type: A+", rows.get(8));
    }

    @Test
    public void helpShowsTheIntroAndTheFeaturesWithIconsBelowTheText() {
        MainActivity activity = Screens.start();
        // Help is reached through the options menu rather than a list row.
        shadowOf(activity).clickMenuItem(R.id.help);
        Screens.idle();
        assertTrue(Screens.screen(activity) instanceof HomeFragment);
        assertEquals(" Help", activity.getTitle().toString());
        List<String> rows = Screens.texts(activity);
        assertEquals(26, rows.size());
        assertEquals(activity.getString(R.string.welcome_intro), rows.get(0));
        RecyclerView list = Screens.list(activity);
        TextView feature = Screens.row(list, 2);
        assertEquals(activity.getString(R.string.emergency_call_desc), feature.getText().toString());
        // Index 3 is the bottom drawable: feature rows such as row 2 carry an icon below their
        // text, while row 1 has none.
        assertNotNull(feature.getCompoundDrawablesRelative()[3]);
        assertNull(Screens.row(list, 1).getCompoundDrawablesRelative()[3]);
    }
}
