/*
 * Reacts to a change of the selected country code by writing that country's five default values
 * (police, ambulance, fire station, red crescent, civil defense) into SharedPreferences and then
 * starting MainActivity again. onPreferenceChange builds a five-slot array, one slot per service,
 * and fills each slot by running the same chain of string comparisons against the new value. It
 * then stores slot i under the key resource for service i, calls finish on the fragment's O()
 * result, and starts MainActivity from the fragment. The fragment and the preferences are supplied
 * once through the constructor and reused for every change.
 */
package app.firstaid;

import android.content.Intent;
import android.content.SharedPreferences;

import com.epizy.eyasalhamwi.najda.MainActivity;
import com.epizy.eyasalhamwi.najda.R;

import androidx.preference.Preference;

/**
 * Holds no mutable state of its own; both fields are final, so a single instance can stay
 * registered and handle any number of change events.
 */
public final class CountryNumbersListener implements Preference.OnPreferenceChangeListener {
    /**
     * Used for three jobs: resolving the per-country default strings and the five storage key
     * strings, supplying the O() result that is finished, and calling startActivity for
     * MainActivity.
     */
    public final BaseFragment settingsFragment;
    /**
     * Receives the five writes. Each value is stored under the text of police_key, ambulance_key,
     * fireStation_key, redCrescent_key or civilDefense_key, so renaming one of those resources
     * moves where that value is kept.
     */
    public final SharedPreferences preferences;

    /**
     * No null checks happen here. A null argument shows up only later, as a NullPointerException
     * when the first change arrives.
     */
    public CountryNumbersListener(BaseFragment baseFragment, SharedPreferences sharedPreferences) {
        settingsFragment = baseFragment;
        preferences = sharedPreferences;
    }

    /**
     * Receives the proposed new value before the Preference stores it. The defaults are written
     * and MainActivity is started inside this call, and returning true lets the Preference keep
     * the new value. Because serializable.equals is called on the value itself, a null value
     * throws a NullPointerException at the very first comparison.
     */
    @Override
    public boolean onPreferenceChange(androidx.preference.Preference preference, Object serializable) {
        // Same reference as the field; it only shortens the getString calls in the array
        // initializer below. Worked example: for "kuwait", each chain fails the tests for syria,
        // uae, jordan, bahrain, algeria, ksa, sudan and somalia, then passes the iraq-or-kuwait
        // test. The five slots therefore receive police_iraq_default, ambulance_iraq_default,
        // fireStation_iraq_default, redCrescent_iraq_default and civilDefense_iraq_default.
        BaseFragment fragment = settingsFragment;
        // Holds five slots in fixed order: 0 police, 1 ambulance, 2 fire station, 3 red crescent,
        // 4 civil defense. The writes below rely on that order, so reordering the chains would
        // store values under the wrong keys. Each chain tests the same 21 codes in the same order,
        // and iraq and kuwait share one branch, giving 20 distinct resource sets. The codes are
        // distinct, so their order changes only the number of comparisons. An unknown code makes
        // 21 equals calls per slot, 105 in all, and leaves every slot null. A String value is
        // matched case-sensitively, so "Syria" also yields null.
        String[] arrayOfString = new String[]{
                serializable.equals("syria") ?
                        fragment.getString(R.string.police_syria_default) :
                        serializable.equals("uae") ?
                                fragment.getString(R.string.police_uae_default) :
                                serializable.equals("jordan") ?
                                        fragment.getString(R.string.police_jordan_default) :
                                        serializable.equals("bahrain") ?
                                                fragment.getString(R.string.police_bahrain_default) :
                                                serializable.equals("algeria") ?
                                                        fragment.getString(R.string.police_algeria_default) :
                                                        serializable.equals("ksa") ?
                                                                fragment.getString(R.string.police_ksa_default) :
                                                                serializable.equals("sudan") ?
                                                                        fragment.getString(R.string.police_sudan_default) :
                                                                        serializable.equals("somalia") ?
                                                                                fragment.getString(R.string.police_somalia_default) :
                                                                                serializable.equals("iraq") ||
                                                                                        serializable.equals("kuwait") ?
                                                                                        fragment.getString(R.string.police_iraq_default) :
                                                                                        serializable.equals("morocco") ?
                                                                                                fragment.getString(R.string.police_morocco_default) :
                                                                                                serializable.equals("yemen") ?
                                                                                                        fragment.getString(R.string.police_yemen_default) :
                                                                                                        serializable.equals("tunisia") ?
                                                                                                                fragment.getString(R.string.police_tunisia_default) :
                                                                                                                serializable.equals("djibouti") ?
                                                                                                                        fragment.getString(R.string.police_djibouti_default) :
                                                                                                                        serializable.equals("oman") ?
                                                                                                                                fragment.getString(R.string.police_oman_default) :
                                                                                                                                serializable.equals("palestine") ?
                                                                                                                                        fragment.getString(R.string.police_palestine_default) :
                                                                                                                                        serializable.equals("qatar") ?
                                                                                                                                                fragment.getString(R.string.police_qatar_default) :
                                                                                                                                                serializable.equals("lebanon") ?
                                                                                                                                                        fragment.getString(R.string.police_lebanon_default) :
                                                                                                                                                        serializable.equals("libya") ?
                                                                                                                                                                fragment.getString(R.string.police_libya_default) :
                                                                                                                                                                serializable.equals("egypt") ?
                                                                                                                                                                        fragment.getString(R.string.police_egypt_default) :
                                                                                                                                                                        serializable.equals("mauritania") ?
                                                                                                                                                                                fragment.getString(R.string.police_mauritania_default) :
                                                                                                                                                                                null,
                serializable.equals("syria") ?
                        fragment.getString(R.string.ambulance_syria_default) :
                        serializable.equals("uae") ?
                                fragment.getString(R.string.ambulance_uae_default) :
                                serializable.equals("jordan") ?
                                        fragment.getString(R.string.ambulance_jordan_default) :
                                        serializable.equals("bahrain") ?
                                                fragment.getString(R.string.ambulance_bahrain_default) :
                                                serializable.equals("algeria") ?
                                                        fragment.getString(R.string.ambulance_algeria_default) :
                                                        serializable.equals("ksa") ?
                                                                fragment.getString(R.string.ambulance_ksa_default) :
                                                                serializable.equals("sudan") ?
                                                                        fragment.getString(R.string.ambulance_sudan_default) :
                                                                        serializable.equals("somalia") ?
                                                                                fragment.getString(R.string.ambulance_somalia_default) :
                                                                                serializable.equals("iraq") ||
                                                                                        serializable.equals("kuwait") ?
                                                                                        fragment.getString(R.string.ambulance_iraq_default) :
                                                                                        serializable.equals("morocco") ?
                                                                                                fragment.getString(R.string.ambulance_morocco_default) :
                                                                                                serializable.equals("yemen") ?
                                                                                                        fragment.getString(R.string.ambulance_yemen_default) :
                                                                                                        serializable.equals("tunisia") ?
                                                                                                                fragment.getString(R.string.ambulance_tunisia_default) :
                                                                                                                serializable.equals("djibouti") ?
                                                                                                                        fragment.getString(R.string.ambulance_djibouti_default) :
                                                                                                                        serializable.equals("oman") ?
                                                                                                                                fragment.getString(R.string.ambulance_oman_default) :
                                                                                                                                serializable.equals("palestine") ?
                                                                                                                                        fragment.getString(R.string.ambulance_palestine_default) :
                                                                                                                                        serializable.equals("qatar") ?
                                                                                                                                                fragment.getString(R.string.ambulance_qatar_default) :
                                                                                                                                                serializable.equals("lebanon") ?
                                                                                                                                                        fragment.getString(R.string.ambulance_lebanon_default) :
                                                                                                                                                        serializable.equals("libya") ?
                                                                                                                                                                fragment.getString(R.string.ambulance_libya_default) :
                                                                                                                                                                serializable.equals("egypt") ?
                                                                                                                                                                        fragment.getString(R.string.ambulance_egypt_default) :
                                                                                                                                                                        serializable.equals("mauritania") ?
                                                                                                                                                                                fragment.getString(R.string.ambulance_mauritania_default) :
                                                                                                                                                                                null,
                serializable.equals("syria") ?
                        fragment.getString(R.string.fireStation_syria_default) :
                        serializable.equals("uae") ?
                                fragment.getString(R.string.fireStation_uae_default) :
                                serializable.equals("jordan") ?
                                        fragment.getString(R.string.fireStation_jordan_default) :
                                        serializable.equals("bahrain") ?
                                                fragment.getString(R.string.fireStation_bahrain_default) :
                                                serializable.equals("algeria") ?
                                                        fragment.getString(R.string.fireStation_algeria_default) :
                                                        serializable.equals("ksa") ?
                                                                fragment.getString(R.string.fireStation_ksa_default) :
                                                                serializable.equals("sudan") ?
                                                                        fragment.getString(R.string.fireStation_sudan_default) :
                                                                        serializable.equals("somalia") ?
                                                                                fragment.getString(R.string.fireStation_somalia_default) :
                                                                                serializable.equals("iraq") ||
                                                                                        serializable.equals("kuwait") ?
                                                                                        fragment.getString(R.string.fireStation_iraq_default) :
                                                                                        serializable.equals("morocco") ?
                                                                                                fragment.getString(R.string.fireStation_morocco_default) :
                                                                                                serializable.equals("yemen") ?
                                                                                                        fragment.getString(R.string.fireStation_yemen_default) :
                                                                                                        serializable.equals("tunisia") ?
                                                                                                                fragment.getString(R.string.fireStation_tunisia_default) :
                                                                                                                serializable.equals("djibouti") ?
                                                                                                                        fragment.getString(R.string.fireStation_djibouti_default) :
                                                                                                                        serializable.equals("oman") ?
                                                                                                                                fragment.getString(R.string.fireStation_oman_default) :
                                                                                                                                serializable.equals("palestine") ?
                                                                                                                                        fragment.getString(R.string.fireStation_palestine_default) :
                                                                                                                                        serializable.equals("qatar") ?
                                                                                                                                                fragment.getString(R.string.fireStation_qatar_default) :
                                                                                                                                                serializable.equals("lebanon") ?
                                                                                                                                                        fragment.getString(R.string.fireStation_lebanon_default) :
                                                                                                                                                        serializable.equals("libya") ?
                                                                                                                                                                fragment.getString(R.string.fireStation_libya_default) :
                                                                                                                                                                serializable.equals("egypt") ?
                                                                                                                                                                        fragment.getString(R.string.fireStation_egypt_default) :
                                                                                                                                                                        serializable.equals("mauritania") ?
                                                                                                                                                                                fragment.getString(R.string.fireStation_mauritania_default) :
                                                                                                                                                                                null,
                serializable.equals("syria") ?
                        fragment.getString(R.string.redCrescent_syria_default) :
                        serializable.equals("uae") ?
                                fragment.getString(R.string.redCrescent_uae_default) :
                                serializable.equals("jordan") ?
                                        fragment.getString(R.string.redCrescent_jordan_default) :
                                        serializable.equals("bahrain") ?
                                                fragment.getString(R.string.redCrescent_bahrain_default) :
                                                serializable.equals("algeria") ?
                                                        fragment.getString(R.string.redCrescent_algeria_default) :
                                                        serializable.equals("ksa") ?
                                                                fragment.getString(R.string.redCrescent_ksa_default) :
                                                                serializable.equals("sudan") ?
                                                                        fragment.getString(R.string.redCrescent_sudan_default) :
                                                                        serializable.equals("somalia") ?
                                                                                fragment.getString(R.string.redCrescent_somalia_default) :
                                                                                serializable.equals("iraq") ||
                                                                                        serializable.equals("kuwait") ?
                                                                                        fragment.getString(R.string.redCrescent_iraq_default) :
                                                                                        serializable.equals("morocco") ?
                                                                                                fragment.getString(R.string.redCrescent_morocco_default) :
                                                                                                serializable.equals("yemen") ?
                                                                                                        fragment.getString(R.string.redCrescent_yemen_default) :
                                                                                                        serializable.equals("tunisia") ?
                                                                                                                fragment.getString(R.string.redCrescent_tunisia_default) :
                                                                                                                serializable.equals("djibouti") ?
                                                                                                                        fragment.getString(R.string.redCrescent_djibouti_default) :
                                                                                                                        serializable.equals("oman") ?
                                                                                                                                fragment.getString(R.string.redCrescent_oman_default) :
                                                                                                                                serializable.equals("palestine") ?
                                                                                                                                        fragment.getString(R.string.redCrescent_palestine_default) :
                                                                                                                                        serializable.equals("qatar") ?
                                                                                                                                                fragment.getString(R.string.redCrescent_qatar_default) :
                                                                                                                                                serializable.equals("lebanon") ?
                                                                                                                                                        fragment.getString(R.string.redCrescent_lebanon_default) :
                                                                                                                                                        serializable.equals("libya") ?
                                                                                                                                                                fragment.getString(R.string.redCrescent_libya_default) :
                                                                                                                                                                serializable.equals("egypt") ?
                                                                                                                                                                        fragment.getString(R.string.redCrescent_egypt_default) :
                                                                                                                                                                        serializable.equals("mauritania") ?
                                                                                                                                                                                fragment.getString(R.string.redCrescent_mauritania_default) :
                                                                                                                                                                                null,
                serializable.equals("syria") ?
                        fragment.getString(R.string.civilDefense_syria_default) :
                        serializable.equals("uae") ?
                                fragment.getString(R.string.civilDefense_uae_default) :
                                serializable.equals("jordan") ?
                                        fragment.getString(R.string.civilDefense_jordan_default) :
                                        serializable.equals("bahrain") ?
                                                fragment.getString(R.string.civilDefense_bahrain_default) :
                                                serializable.equals("algeria") ?
                                                        fragment.getString(R.string.civilDefense_algeria_default) :
                                                        serializable.equals("ksa") ?
                                                                fragment.getString(R.string.civilDefense_ksa_default) :
                                                                serializable.equals("sudan") ?
                                                                        fragment.getString(R.string.civilDefense_sudan_default) :
                                                                        serializable.equals("somalia") ?
                                                                                fragment.getString(R.string.civilDefense_somalia_default) :
                                                                                serializable.equals("iraq") ||
                                                                                        serializable.equals("kuwait") ?
                                                                                        fragment.getString(R.string.civilDefense_iraq_default) :
                                                                                        serializable.equals("morocco") ?
                                                                                                fragment.getString(R.string.civilDefense_morocco_default) :
                                                                                                serializable.equals("yemen") ?
                                                                                                        fragment.getString(R.string.civilDefense_yemen_default) :
                                                                                                        serializable.equals("tunisia") ?
                                                                                                                fragment.getString(R.string.civilDefense_tunisia_default) :
                                                                                                                serializable.equals("djibouti") ?
                                                                                                                        fragment.getString(R.string.civilDefense_djibouti_default) :
                                                                                                                        serializable.equals("oman") ?
                                                                                                                                fragment.getString(R.string.civilDefense_oman_default) :
                                                                                                                                serializable.equals("palestine") ?
                                                                                                                                        fragment.getString(R.string.civilDefense_palestine_default) :
                                                                                                                                        serializable.equals("qatar") ?
                                                                                                                                                fragment.getString(R.string.civilDefense_qatar_default) :
                                                                                                                                                serializable.equals("lebanon") ?
                                                                                                                                                        fragment.getString(R.string.civilDefense_lebanon_default) :
                                                                                                                                                        serializable.equals("libya") ?
                                                                                                                                                                fragment.getString(R.string.civilDefense_libya_default) :
                                                                                                                                                                serializable.equals("egypt") ?
                                                                                                                                                                        fragment.getString(R.string.civilDefense_egypt_default) :
                                                                                                                                                                        serializable.equals("mauritania") ?
                                                                                                                                                                                fragment.getString(R.string.civilDefense_mauritania_default) :
                                                                                                                                                                                null
        }; // Adding default values
        // Slot 0 goes under police_key. For a code that matched no branch the slot is null, and
        // putString with a null value removes the key, so the previous police value is cleared
        // rather than kept.
        preferences.edit().putString(settingsFragment.getString(R.string.police_key), arrayOfString[0]).apply();
        // Each line opens its own Editor and applies it separately. apply updates the in-memory
        // preferences at once and writes to storage in the background, so all five values can be
        // read immediately even though they are saved as five separate commits.
        preferences.edit().putString(settingsFragment.getString(R.string.ambulance_key), arrayOfString[1]).apply();
        preferences.edit().putString(settingsFragment.getString(R.string.fireStation_key), arrayOfString[2]).apply();
        preferences.edit().putString(settingsFragment.getString(R.string.redCrescent_key), arrayOfString[3]).apply();
        // Slot 4, the last index; the array has exactly five elements, so no index here can go out
        // of bounds.
        preferences.edit().putString(settingsFragment.getString(R.string.civilDefense_key), arrayOfString[4]).apply();
        // The Intent is built with the O() result as its context before finish is called on that
        // same object.
        Intent intent = new Intent(settingsFragment.O(), MainActivity.class);
        // By now all five apply calls have updated memory, so the started MainActivity sees the
        // new values if it reads these keys.
        settingsFragment.O().finish();
        // startActivity is called on the fragment, not on the object that was just finished.
        settingsFragment.startActivity(intent);
        // Returns true on every path that reaches here, including the all-null case, so an unknown
        // code is still accepted as the new value.
        return true;
    }
}
