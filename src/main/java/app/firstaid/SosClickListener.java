/*
 * Contacts the emergency number stored in default shared preferences. Mode 0 places a phone call,
 * and any other mode sends the saved SMS text to that number. Each branch breaks out of the switch
 * on success. On failure it falls through to one toast whose message records the cause: an unset
 * number, a missing permission (SecurityException), or an invalid SMS argument
 * (IllegalArgumentException).
 */
package app.firstaid;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;

import com.epizy.eyasalhamwi.najda.MainActivity;
import com.epizy.eyasalhamwi.najda.R;

import java.util.ArrayList;

import androidx.preference.PreferenceManager;

public final class SosClickListener implements View.OnClickListener {

    /**
     * 0 selects the call branch, and every other value selects the SMS branch.
     */
    public final int mode;
    public final MainActivity activity;
    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0: {
                // Stays permission_error unless the number check below replaces it. That message
                // is shown when startActivity throws SecurityException.
                int errorMessageRes3 = R.string.permission_error;
                // Load number from SharedPreferences
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                String num = sharedPrefs.getString(activity.getString(R.string.sos_call_key), activity.getString(R.string.sos_call_default));
                num = num.trim();
                // A blank number counts as unset, and so does a number still equal to the default.
                // For example, "  " trims to "" and shows no_number_defined_toast without trying a
                // call.
                if (TextUtils.isEmpty(num) || num.equals(activity.getString(R.string.sos_call_default))) {
                    errorMessageRes3 = R.string.no_number_defined_toast;
                } else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + num));
                    try {
                        activity.startActivity(callIntent);
                        // Leaving the switch here on success skips the error toast below.
                        break;
                    } catch (SecurityException ignored) {
                    }
                }
                activity.showToast(errorMessageRes3);
                break;
            }
            default: {
                int errorMessageRes5 = R.string.permission_error;
                try {
                    //Accessing the shared preferences file
                    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                    // The number is passed to SmsManager as stored. An empty number or message
                    // makes SmsManager throw IllegalArgumentException, which the handler below
                    // maps to no_number_assigned.
                    String num = sharedPrefs.getString(activity.getString(R.string.sos_call_key), activity.getString(R.string.sos_call_default));
                    String msg = sharedPrefs.getString(activity.getString(R.string.sos_msg_key), activity.getString(R.string.sos_msg_default));
                    SmsManager smsManager = SmsManager.getDefault();
                    // Splits text longer than one SMS into parts, so a long message still goes out
                    // in a single multipart send. A short message gives a one-element list.
                    ArrayList<String> messagesList = smsManager.divideMessage(msg);
                    smsManager.sendMultipartTextMessage(num, null, messagesList, null, null);
                    activity.showToast(R.string.sms_sent);
                    break;
                } catch (SecurityException ignored) {
                } catch (IllegalArgumentException e) {
                    // SmsManager throws this for an empty destination or message body, so the
                    // toast reports that no number is assigned.
                    errorMessageRes5 = R.string.no_number_assigned;
                }
                // Reached only when sending failed. A SecurityException leaves the default
                // permission_error message.
                activity.showToast(errorMessageRes5);
                break;
            }
        }
    }

    public SosClickListener(MainActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
