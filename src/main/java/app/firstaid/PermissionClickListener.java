/*
 * Dialog button handler whose action depends on kind. 0 requests the listed permissions for the
 * menu fragment. 1 stores acceptance in the given SharedPreferences and lets MainActivity proceed.
 * Any other value requests the listed permissions from MainActivity. target and permissions are
 * typed Object because their meaning changes with kind.
 */
package app.firstaid;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.core.app.ActivityCompat;

import com.epizy.eyasalhamwi.najda.MainActivity;

import java.util.List;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * For kind 1 this holds SharedPreferences rather than a permission list. The cast in onClick
     * has to match the kind, or it throws ClassCastException.
     */
    public final Object permissions;

    public PermissionClickListener(Object target, int kind, Object permissions) {
        this.kind = kind;
        this.target = target;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object permissions = this.permissions;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MainMenuFragment fragment = (MainMenuFragment) target;
                List list = (List) permissions;
                int requestCode = MainMenuFragment.REQUEST_CODE;
                // The list is copied into a String array and requested with request code 1, the
                // code the permission result arrives with.
                ActivityCompat.requestPermissions(fragment.O(), (String[]) list.toArray(new String[0]), 1);
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                SharedPreferences sharedPreferences = (SharedPreferences) permissions;
                int requestCode = MainActivity.REQUEST_CODE;
                mainActivity.getClass();
                // apply() writes the "accepted" flag to disk in the background, but later reads
                // from the same preferences already see true.
                sharedPreferences.edit().putBoolean("accepted", true).apply();
                mainActivity.proceed();
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) target;
                List list = (List) permissions;
                int requestCode = MainActivity.REQUEST_CODE;
                mainActivity.getClass();
                ActivityCompat.requestPermissions(mainActivity, (String[]) list.toArray(new String[0]), 1);
                return;
            }
        }
    }
}
