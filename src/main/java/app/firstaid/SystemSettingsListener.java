/*
 * Dialog button handler that opens a system settings screen from the menu fragment: action 0 opens
 * data roaming settings, 1 opens Wi-Fi settings, and any other value opens this app's details
 * page, where permissions can be granted.
 */
package app.firstaid;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class SystemSettingsListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainMenuFragment fragment;

    public SystemSettingsListener(MainMenuFragment mainMenuFragment, int action) {
        this.action = action;
        this.fragment = mainMenuFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        MainMenuFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                fragment.W(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                return;
            }
            case 1: {
                fragment.W(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            }
            default: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a package: URI from the running package name, which tells
                // the details screen which app to show.
                intent.setData(Uri.fromParts("package", fragment.O().getPackageName(), null));
                fragment.W(intent);
                return;
            }
        }
    }
}
