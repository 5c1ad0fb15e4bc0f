/*
 * Runs the app's single screen, whose container swaps between the main menu, settings, help and
 * the screens they open, with two SOS buttons below. The title tracks the screen in the container
 * through each fragment's tag, which holds its title text. The back-stack listener reads that tag
 * after every change. Start-up goes in a fixed order: locale, layout, first fragment, then the
 * terms dialog or the permission check. Pressing accept in the terms dialog stores the accepted
 * flag and moves on to the permission request.
 */
package com.epizy.eyasalhamwi.najda;

import android.Manifest;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.firstaid.BaseFragment;
import app.firstaid.HomeFragment;
import app.firstaid.MainMenuFragment;
import app.firstaid.PermissionClickListener;
import app.firstaid.ResetDialogListener;
import app.firstaid.SosClickListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The start: the main menu above the two SOS buttons, in the stored language. Until the terms are
 * accepted a dialog asks for them; then the call and SMS permissions are asked for when missing.
 */
public class MainActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // the stored language applies before the layout is inflated
        Configuration configuration = getResources().getConfiguration();
        // The language preference holds a locale code; its default applies when none is stored.
        configuration.setLocale(new Locale(preferences.getString(getString(R.string.language_key), getString(R.string.language_default))));
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_name);
        setContentView(R.layout.activity_main);
        findViewById(R.id.sos_call).setOnClickListener(new SosClickListener(this, 0));
        findViewById(R.id.sos_message).setOnClickListener(new SosClickListener(this, 1));
        // A restored instance already has its container fragment back, so the menu is only put in
        // on a fresh start and does not replace the screen the user was on.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new MainMenuFragment()).commit();
        }
        // each screen's tag is its title; going back shows the title of the screen that reappears
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            String tag = getSupportFragmentManager().findFragmentById(R.id.container).getTag();
            // The menu is added without a tag, so it gives the app name. A screen tagged
            // "Articles" gives " Articles", since the space string is put in front.
            setTitle(tag == null ? getString(R.string.app_name) : getString(R.string.space) + tag);
        });
        // Once the terms are accepted the dialog is skipped and only missing permissions are asked
        // for.
        if (preferences.getBoolean("accepted", false)) {
            proceed();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.terms_title);
        builder.setMessage(R.string.terms_msg);
        // With cancelling turned off, the dialog closes only through its buttons; declining
        // finishes the activity.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.accept, new PermissionClickListener(this, 1, preferences));
        builder.setNegativeButton(R.string.decline, new ResetDialogListener(0, this));
        builder.show();
    }

    /** Asks for the call and SMS permissions that are not granted yet. */
    public void proceed() {
        // Only the permissions still missing are collected, so the request asks for just those.
        // When call is granted but SMS is not, only SEND_SMS is asked for.
        ArrayList<String> missingPermissions = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        // With both permissions granted, no dialog appears at all.
        if (missingPermissions.isEmpty()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permissions_status);
        builder.setMessage(R.string.permission_call_sms);
        builder.setIcon(R.drawable.permission_status_24);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.grant, new PermissionClickListener(this, 2, missingPermissions));
        // A null listener lets cancel just close the dialog without asking.
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /** Cancels the previous toast so that a new message replaces it. */
    public void showToast(int messageRes) {
        if (toast != null) {
            toast.cancel();
        }
        // The toast is kept so the next call can cancel it; a stale toast is never queued behind
        // the new one.
        toast = Toast.makeText(this, messageRes, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment target;
        int titleRes;
        if (item.getItemId() == R.id.settings) {
            target = new BaseFragment();
            titleRes = R.string.settings;
        } else if (item.getItemId() == R.id.help) {
            target = new HomeFragment();
            titleRes = R.string.help;
        } else {
            // Items other than settings and help go to the default handling.
            return super.onOptionsItemSelected(item);
        }
        // The title string is also the fragment's tag, which the back-stack listener reads. Adding
        // to the back stack lets back return to the previous screen and its title.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, target, getString(titleRes))
                .addToBackStack(null).commit();
        // The title is set at once, with the same leading space the listener uses.
        setTitle(getString(R.string.space) + getString(titleRes));
        return true;
    }
}
