/*
 * Tests the two location rows of the main menu: row 4, Nearest hospital, and row 5, Send location.
 * Before each test the terms count as accepted, an SMS service is present, the active network has
 * Wi-Fi, and GPS is on. Each test then changes one of these conditions, such as permissions,
 * connectivity or providers, and checks the toast, dialog or started intent that results. Location
 * fixes are fed through the location manager's shadow, and the main looper is idled so their
 * callbacks run.
 */
package com.epizy.eyasalhamwi.najda;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.SmsManager;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * Both system services come from the test application, and their shadows fake fixes, providers
     * and network state.
     */
    private final LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    private final ConnectivityManager connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);

    @Before
    public void onlineWithLocation() {
        Screens.accept();
        Screens.phone();
        // A network with a Wi-Fi transport makes the app see itself as online.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), wifi);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static Location place(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Each fake fix carries the current time as its timestamp.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void nearestHospitalSearchesTheMapAtTheFirstLocation() {
        Screens.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Screens.start();
        Screens.tap(activity, 4);
        assertEquals("Finding your location", ShadowToast.getTextOfLatestToast());

        // The first fix opens a map search for hospitals at its coordinates: 33.5 and 36.25 give
        // "geo:33.5,36.25?q=hospital".
        shadowOf(locationManager).simulateLocation(place(33.5, 36.25));
        Screens.idle();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:33.5,36.25?q=hospital", map.getDataString());

        // A second fix starts nothing, which shows the updates ended after the first.
        shadowOf(locationManager).simulateLocation(place(34.0, 35.5));
        Screens.idle();
        assertNull("updates stopped", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sendLocationTextsTheMessageWithAMapLink() {
        Screens.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.SEND_SMS);
        // The send reads the SOS number and message from these keys.
        Screens.store().edit().putString("sos_call_key", "5551234").putString("sos_msg_key", "Help me").commit();
        MainActivity activity = Screens.start();
        Screens.tap(activity, 5);
        shadowOf(locationManager).simulateLocation(place(33.5, 36.25));
        Screens.idle();
        // The text goes out as a multipart message, so its parts are joined before comparing. The
        // result is the stored message, a space and a map link ending in q=33.5,36.25.
        org.robolectric.shadows.ShadowSmsManager.TextMultipartParams sent = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
        assertEquals("5551234", sent.getDestinationAddress());
        assertEquals("Help me https://maps.google.com/?q=33.5,36.25", String.join("", sent.getParts()));
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineAsksForMobileDataOrWifi() {
        // Null capabilities on the active network count as offline.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), null);
        MainActivity activity = Screens.start();
        Screens.tap(activity, 4);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet connection", shadowOf(dialog).getTitle().toString());
        // In the no-connection dialog, positive opens the data roaming settings and negative opens
        // the Wi-Fi settings.
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // Send location meets the same offline dialog.
        Screens.tap(activity, 5);
        Screens.press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void missingPermissionsAreAskedFor() {
        // No permission is granted here, so each row first asks for what it needs.
        MainActivity activity = Screens.start();
        Screens.tap(activity, 5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_send_location), shadowOf(dialog).getMessage().toString());
        Screens.press(DialogInterface.BUTTON_POSITIVE);
        // Send location requests fine location and SEND_SMS together, in that order.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.SEND_SMS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        Screens.tap(activity, 4);
        assertEquals(activity.getString(R.string.permission_location), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Negative in the location dialog opens this app's details page in the system settings.
        Screens.press(DialogInterface.BUTTON_NEGATIVE);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + activity.getPackageName(), details.getDataString());
    }

    @Test
    public void locationTurnedOffOpensItsSettings() {
        // With every provider switched off, a toast asks for location and the location settings
        // open for a result.
        for (String provider : locationManager.getAllProviders()) {
            shadowOf(locationManager).setProviderEnabled(provider, false);
        }
        Screens.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Screens.start();
        Screens.tap(activity, 4);
        assertEquals("Turn on location to go on", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void noLocationProviderShowsTheErrorToast() {
        // Removing every provider except the passive one leads to the not-available toast.
        for (String provider : locationManager.getAllProviders()) {
            if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                shadowOf(locationManager).removeProvider(provider);
            }
        }
        Screens.grant(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Screens.start();
        Screens.tap(activity, 4);
        assertEquals("Location is not available on this device", ShadowToast.getTextOfLatestToast());
    }
}
