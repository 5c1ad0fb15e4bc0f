package locationsettings;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import api.ResolvableStatusException;
import api.StatusException;

import tasks.TaskSource;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The location settings check: it succeeds when a location provider is enabled, needs the
 * user's resolution (status 6) when none is, and fails with 8502 when the device has none.
 */
public final class SettingsCheck {
    /**
     * Kind and request are ignored; the real settings check weighs the requested priority and
     * flags.
     */
    public SettingsCheck(int kind, SettingsRequest request) {
    }

    public void run(Context context, TaskSource source) {
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        boolean hasProvider = false;
        for (String provider : locationManager.getAllProviders()) {
            if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                hasProvider = true;
                if (locationManager.isProviderEnabled(provider)) {
                    source.setResult(null);
                    return;
                }
            }
        }
        if (!hasProvider) {
            source.setException(new StatusException(new StatusException.Status(8502, null)));
            return;
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        source.setException(new ResolvableStatusException(PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE)));
    }
}
