/*
 * Handles a dialog button click in one of two ways, chosen by mode. Mode 0 finishes a
 * MainActivity. Any other mode clears all default shared preferences, rebuilds the preference
 * screen from R.xml.preferences and restarts MainActivity. target must have the type its mode
 * expects, or the cast throws ClassCastException.
 */
package app.firstaid;

import android.content.DialogInterface;
import android.content.Intent;

import com.epizy.eyasalhamwi.najda.MainActivity;

import androidx.preference.PreferenceManager;

import com.epizy.eyasalhamwi.najda.R;

public final class ResetDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * Either a MainActivity (mode 0) or a BaseFragment (any other mode). It is typed Object so
     * that one listener class serves both cases.
     */
    public final Object target;
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0 -> {
                MainActivity activity = (MainActivity) target;
                activity.finish();
            }
            default -> {
                BaseFragment fragment = (BaseFragment) target;
                // Removes every key in the default preferences. apply updates the in-memory values
                // at once and writes to disk later, so the reload below already sees the cleared
                // values.
                PreferenceManager.getDefaultSharedPreferences(fragment.O()).edit().clear().apply();
                //noinspection ConstantConditions
                fragment.setPreferenceScreen(null);
                if (fragment.getPreferenceManager() == null) {
                    throw new RuntimeException("This should be called after super.onCreate.");
                }
                fragment.setPreferenceScreen(fragment.getPreferenceManager().inflateFromResource(fragment.requireContext(), R.xml.preferences, fragment.getPreferenceScreen()));
                fragment.setupPreferenceDefaults();
                // Finishing the current activity and starting MainActivity again shows the app
                // with the cleared settings.
                Intent intent = new Intent(fragment.O(), MainActivity.class);
                fragment.O().finish();
                fragment.startActivity(intent);
            }
        }
    }

    public ResetDialogListener(int mode, Object arg) {
        super();
        this.mode = mode;
        this.target = arg;
    }
}
