/*
 * Robolectric tests of the two SOS buttons on MainActivity. sos_call starts an ACTION_CALL intent
 * to the stored sos_call_key number, and sos_message texts sos_msg_key to that number as a
 * multipart SMS. Each test seeds the store, starts the activity, clicks a button and checks the
 * started intent, the last multipart send seen by the SmsManager shadow, and the latest toast.
 */
package com.epizy.eyasalhamwi.najda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.SmsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SosTest {
    @Before
    public void acceptedOnAPhone() {
        Screens.accept();
        Screens.phone();
        // Clearing the last multipart params makes sent() report only a send made during this
        // test, and null when there was none.
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
    }

    private static ShadowSmsManager.TextMultipartParams sent() {
        return shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
    }

    @Test
    public void sosCallCallsTheStoredNumber() {
        // The stored number is padded with spaces, yet the dialled URI carries it trimmed.
        Screens.store().edit().putString("sos_call_key", " 5551234 ").commit();
        MainActivity activity = Screens.start();
        activity.findViewById(R.id.sos_call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551234", call.getDataString());
    }

    @Test
    public void sosCallWithoutANumberShowsAToast() {
        MainActivity activity = Screens.start();
        activity.findViewById(R.id.sos_call).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No number defined", ShadowToast.getTextOfLatestToast());

        // A whitespace-only number also starts nothing, so blank counts as undefined.
        Screens.store().edit().putString("sos_call_key", "   ").commit();
        activity.findViewById(R.id.sos_call).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sosMessageTextsTheStoredMessageInParts() {
        // Forty copies of "help" joined by spaces make 199 characters, more than the 160 of one
        // GSM text, so divideMessage yields more than one part.
        String message = String.join(" ", java.util.Collections.nCopies(40, "help"));
        Screens.store().edit().putString("sos_call_key", "5551234").putString("sos_msg_key", message).commit();
        MainActivity activity = Screens.start();
        activity.findViewById(R.id.sos_message).performClick();
        assertEquals("5551234", sent().getDestinationAddress());
        assertEquals(SmsManager.getDefault().divideMessage(message), sent().getParts());
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sosMessageToANumberTheServiceRejectsShowsNoNumberAssigned() {
        // With an empty number no send is recorded, and the toast reads "No number assigned", not
        // the call button's "No number defined".
        Screens.store().edit().putString("sos_call_key", "").commit();
        MainActivity activity = Screens.start();
        activity.findViewById(R.id.sos_message).performClick();
        assertNull(sent());
        assertEquals("No number assigned", ShadowToast.getTextOfLatestToast());
    }
}
