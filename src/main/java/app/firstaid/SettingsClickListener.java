/*
 * Handles clicks and value changes for settings entries of a BaseFragment. A click with action 1
 * opens the system app-details screen for this package, and any other action shows a confirmation
 * dialog whose confirm button runs ResetDialogListener(1, fragment). A value change finishes the
 * fragment's O() result and starts MainActivity. Both handlers return true.
 */
package app.firstaid;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.epizy.eyasalhamwi.najda.MainActivity;
import com.epizy.eyasalhamwi.najda.R;


public final class SettingsClickListener implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    public final BaseFragment settingsFragment;
    /**
     * Fixed at construction. Only 1 is tested, and every other value takes the reset-dialog path.
     */
    public final int action;

    public SettingsClickListener(BaseFragment fragment, int i) {
        action = i;
        settingsFragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (action) {
            case 1:
                // opens the system details page of this app
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", settingsFragment.O().getPackageName(), null));
                settingsFragment.startActivity(intent);
                break;

            default:
                // asks for confirmation before resetting the data
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.O());
                builder.setTitle(R.string.reset_data);
                builder.setMessage(R.string.reset_question);
                // Back presses and outside touches cannot close the dialog; only Cancel, which has
                // no listener and simply dismisses it, or Confirm can.
                builder.setCancelable(false);
                builder.setIcon(R.drawable.restore_24);
                builder.setNegativeButton(R.string.cancel, null);
                builder.setPositiveButton(R.string.confirm, new ResetDialogListener(1, settingsFragment));
                builder.show();
        }
        return true;
    }

    @Override
    public boolean onPreferenceChange(androidx.preference.Preference preference, Object serializable) {
        Intent intent = new Intent(settingsFragment.O(), MainActivity.class);
        settingsFragment.O().finish();
        settingsFragment.startActivity(intent);
        return true;
    }
}
