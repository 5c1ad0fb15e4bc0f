/*
 * Receives location updates requested from the main menu and, on the first fix, either opens a map
 * search for hospitals or texts an SOS message containing the coordinates. option holds the string
 * resource of the chosen menu action: nearest_hospital selects the map search, and any other value
 * selects the SMS.
 */
package app.firstaid;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.telephony.SmsManager;

import androidx.preference.PreferenceManager;

import com.epizy.eyasalhamwi.najda.R;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import location.FusedLocationClient;

public final class LocationTarget extends LocationCallback {
    public final MainMenuFragment fragment;
    public final int option;

    public LocationTarget(MainMenuFragment mainMenuFragment, int option) {
        this.fragment = mainMenuFragment;
        this.option = option;
    }

    /**
     * The first location is enough: the updates stop, then nearest_hospital searches the map for
     * hospitals there and send_location texts the SOS message with a map link to the SOS number.
     */
    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Unregisters this same callback before handling the fix, so a later update does not open
        // a second map or send a second SMS.
        new FusedLocationClient(fragment.O()).removeLocationUpdates(this);
        Location location = locationResult.getLastLocation();
        // Latitude 33.5 and longitude 36.3, for example, give "33.5,36.3", which is used both in
        // the geo: URI and in the map link query.
        String place = location.getLatitude() + "," + location.getLongitude();
        if (option == R.string.nearest_hospital) {
            fragment.W(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=hospital")));
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.O());
        String number = preferences.getString(fragment.t(R.string.sos_call_key), fragment.t(R.string.sos_call_default));
        String message = preferences.getString(fragment.t(R.string.sos_msg_key), fragment.t(R.string.sos_msg_default))
                + " https://maps.google.com/?q=" + place;
        SmsManager smsManager = SmsManager.getDefault();
        // divideMessage splits the stored message plus the link into SMS-sized parts, so a long
        // text goes out as one multipart message instead of being cut off.
        smsManager.sendMultipartTextMessage(number, null, smsManager.divideMessage(message), null, null);
        fragment.showToast(R.string.sms_sent);
    }
}
