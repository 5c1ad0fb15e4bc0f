package app.firstaid;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.epizy.eyasalhamwi.najda.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import settings.PreferenceScreenFragment;

/**
 * Fragment that contains the user settings. Displays the inflated preference screen, shows each
 * stored value as the summary of its preference and keeps the permission entry up to date.
 */
public class BaseFragment extends PreferenceScreenFragment
        implements Preference.OnPreferenceChangeListener {

    public static final int DEFAULT_INDEX = 0;

    // region Public methods

    @Override
    public final void E(@NonNull Menu menu) {
        // Since there is only one settings screen, disable the settings menu option.
        MenuItem settingsMenuItem = menu.findItem(R.id.settings);
        // The menu may not contain the settings item. In that case hiding it is skipped rather
        // than throwing.
        if (settingsMenuItem != null) {
            settingsMenuItem.setVisible(false);
        }
    }

    @Override
    public final void F()  {
        // lifecycle flag of the base Fragment
        D = true;
        // The permissions are checked again on every call, so grants or revocations made while
        // this screen was away get the right icon.
        updatePermissionPreference();
    }

    @Override
    public final void onCreatePreferences(@Nullable String rootKey){

        // Set up the preference screen.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        PreferenceScreen preferenceScreen = preferenceManager.inflateFromResource(Q(), R.xml.preferences, null);

        if (rootKey == null) {
            // Without a root key the whole inflated screen is shown.
            setPreferenceScreen(preferenceScreen);

        } else {
            // If rootKey is not null, then this fragment should display the child PreferenceScreen that
            // corresponds to that key.
            Preference rootPreference = preferenceScreen.findPreference(rootKey);
            // A missing key gives null, which also fails this check, so an unknown rootKey throws
            // here as well.
            if (!(rootPreference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
            setPreferenceScreen((PreferenceScreen) rootPreference);
        }

        // if preference exists, set default values for all settings etc.
        setupPreferenceDefaults();

        // set a listener on every EditTextPreference
        SharedPreferences preferences = null;
        PreferenceManager screenManager = preferenceManager.getPreferenceScreen().getPreferenceManager();
        if (screenManager != null) {
            preferences = screenManager.getSharedPreferences();
        }
        // Without a settings manager the preferences stay null and this throws
        // NullPointerException before any listener is attached.
        Objects.requireNonNull(preferences);
        // Only keys already written to the store are visited. An EditTextPreference that has never
        // been saved gets no listener from this loop.
        for (String key : preferences.getAll().keySet()) {
            Preference mHomeScreenPreference = findPreference(key);
            if (mHomeScreenPreference instanceof EditTextPreference) {
                EditTextPreference editText = (EditTextPreference) mHomeScreenPreference;
                editText.setOnBindEditTextListener(new ActionClickListener(7));
            }
        }

        // set custom number dialog listener
        PreferenceCategory emergencyNumberCategory = findPreference(t(R.string.numbers_category_key));
        if (emergencyNumberCategory != null) {
            for (int i = 0; i < emergencyNumberCategory.getPreferenceCount() - 1; i++) {
                if (emergencyNumberCategory.getPreference(i) instanceof EditTextPreference) {
                    ((EditTextPreference) emergencyNumberCategory.getPreference(i)).setOnBindEditTextListener(new ActionClickListener(8));
                }
            }
        }

        EditTextPreference sosCallPreference = findPreference(t(R.string.sos_call_key));
        sosCallPreference.setOnBindEditTextListener(new ActionClickListener(8));

        // set permission option icon; right or wrong
        updatePermissionPreference();

        // set reset listener
        Preference resetPreference = findPreference(t(R.string.reset_key));
        if (resetPreference != null) {
            resetPreference.setOnPreferenceClickListener(new SettingsClickListener(this, 2));
        }

        // get country red crescent value and title id
        Preference redCrescentPreference = findPreference(t(R.string.redCrescent_key));
        if (redCrescentPreference != null) {
            Context context = O();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String redCrescentMapKey = sharedPreferences.getString(t(R.string.country_key), t(R.string.country_default));
            int titleId;
            // Stored country values are compared case-sensitively. Any other value, including the
            // default, falls back to the red crescent title.
            if (redCrescentMapKey.equals("lebanon")) {
                titleId = R.string.redCross_title;
            } else if (redCrescentMapKey.equals("oman")) {
                titleId = R.string.oman_charity_title;
            } else {
                titleId = R.string.redCrescent_title;
            }
            redCrescentPreference.setTitle(titleId);
        }

        // enable the options menu and refresh it while the fragment is added and visible
        setHasOptionsMenu(true);
    }
    // endregion

    /**
     * Updates the call/sms permission UI element, such as switching the icon. This is separate from
     * {@link #setupPreferenceDefaults()} because it is also run from {@link #F()}, so that the UI
     * reflects permissions granted or denied in the meantime.
     */
    public final void updatePermissionPreference() {
        Preference permissionPreference = findPreference(t(R.string.permission_key));
        if (permissionPreference != null) {
            // The loop breaks at the first permission that is not granted. The granted icon and
            // the empty click action therefore remain only when both CALL_PHONE and SEND_SMS are
            // granted. A click action is attached only in the denied state.
            for (String permission : new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS}) {
                if (ContextCompat.checkSelfPermission(O(), permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // don't have all permissions; set icon to denied
                    permissionPreference.setTitle(R.string.no_permission_granted);
                    permissionPreference.setIcon(R.drawable.wrong_mark_18);
                    permissionPreference.setOnPreferenceClickListener(new SettingsClickListener(this, 1));
                    break;
                }
                // have permissions; set icon to granted
                permissionPreference.setTitle(R.string.permission_granted);
                permissionPreference.setIcon(R.drawable.right_mark_18);
                permissionPreference.setOnPreferenceClickListener(null);
            }
        }
    }

    public final void setupPreferenceDefaults() {
        // map preference key with its default string
        Map<Integer, Integer> preferences = new HashMap<>();
        preferences.put(R.string.firstName_key, R.string.firstName_default);
        preferences.put(R.string.lastName_key, R.string.lastName_default);
        preferences.put(R.string.father_key, R.string.father_default);
        preferences.put(R.string.mother_key, R.string.mother_default);
        preferences.put(R.string.gender_key, R.string.gender_default);
        preferences.put(R.string.birthDate_key, R.string.birthDate_default);
        preferences.put(R.string.address_key, R.string.address_default);
        preferences.put(R.string.cardNumber_key, R.string.cardNumber_default);
        preferences.put(R.string.blood_key, R.string.blood_default);
        preferences.put(R.string.allergy_key, R.string.allergy_default);
        preferences.put(R.string.disease_key, R.string.disease_default);
        preferences.put(R.string.extra_key, R.string.extra_default);
        preferences.put(R.string.custom_name_key, R.string.custom_name_default);
        preferences.put(R.string.custom_number_key, R.string.custom_number_default);
        preferences.put(R.string.reset_key, R.string.reset_default);
        preferences.put(R.string.police_key, R.string.police_syria_default);
        preferences.put(R.string.ambulance_key, R.string.ambulance_syria_default);
        preferences.put(R.string.redCrescent_key, R.string.redCrescent_syria_default);
        preferences.put(R.string.fireStation_key, R.string.fireStation_syria_default);
        preferences.put(R.string.civilDefense_key, R.string.civilDefense_syria_default);
        preferences.put(R.string.country_key, R.string.country_default);
        preferences.put(R.string.language_key, R.string.language_default);
        preferences.put(R.string.sos_call_key, R.string.sos_call_default);
        preferences.put(R.string.sos_msg_key, R.string.sos_msg_default);

        // iterate through preference entries
        for (Map.Entry<Integer, Integer> myDict : preferences.entrySet()) {
            Preference pref = findPreference(t(myDict.getKey()));
            if (pref != null) {
                // update the summary whenever the value changes
                pref.setOnPreferenceChangeListener(this);
                // get shared preference file
                Context context = O();
                // The default value is only used for the summary. Nothing is written back to the
                // store here.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                // get default value
                String defaultValueStr = t(myDict.getValue());
                // show the stored (or default) value as summary
                onPreferenceChange(pref, sharedPreferences.getString(pref.getKey(), defaultValueStr));
                // set language update listener
                if (pref.getKey().equals(t(R.string.language_key)))
                    pref.setOnPreferenceChangeListener(new SettingsClickListener(this, 0));
                // update red crescent depending on selected country
                if (pref.getKey().equals(t(R.string.country_key)))
                    pref.setOnPreferenceChangeListener(new CountryNumbersListener(this, sharedPreferences));

            }
        }
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, @NonNull Object newValue) {
        // newValue must not be null. Its string form is what gets compared and shown.
        String stringValue = newValue.toString();
        CharSequence newSummaryText = stringValue;

        if (preference instanceof ListPreference) {
            // For list preferences, look up the correct display value in
            // the preference's 'entries' list.
            ListPreference listPreference = (ListPreference) preference;
            int listPrefIndex = listPreference.findIndexOfValue(stringValue);
            // Unknown value: leave the summary unchanged.
            if (listPrefIndex < 0) {
                return true;
            }
            // The display entry at the value's index is shown, so the entries and values of the
            // list must keep the same length and order.
            newSummaryText = listPreference.getEntries()[listPrefIndex];

        } else if (stringValue.equals(t(R.string.none))) {
            newSummaryText = t(R.string.not_defined);
        }

        // Set the preference summary based on the newValue object.
        preference.setSummary(newSummaryText);
        return true;
    }
}
