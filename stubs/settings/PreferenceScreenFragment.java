package settings;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

/**
 * Stand-in for the shrunk name of the androidx PreferenceFragmentCompat: the short members the
 * settings screen calls hand on to the real ones.
 */
public abstract class PreferenceScreenFragment extends PreferenceFragmentCompat {
    /** The flag that {@link #F()} sets. */
    public boolean D;
    /** The fragment's PreferenceManager, set before {@link #onCreatePreferences(String)} runs. */
    public PreferenceManager preferenceManager;

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        preferenceManager = getPreferenceManager();
        onCreatePreferences(rootKey);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        E(menu);
    }

    /** onPrepareOptionsMenu. */
    public void E(Menu menu) {
    }

    @Override
    public void onResume() {
        super.onResume();
        F();
    }

    /** onResume. */
    public void F() {
        D = true;
    }

    /** requireActivity. */
    public FragmentActivity O() {
        return requireActivity();
    }

    /** getString. */
    public String t(int resId) {
        return getString(resId);
    }

    /** requireContext. */
    public Context Q() {
        return requireContext();
    }
}
