package com.epizy.eyasalhamwi.najda;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app and reads and taps its lists, as a user does. */
final class Screens {
    private Screens() {
    }

    static MainActivity start() {
        // setup runs create, start and resume; idle then runs the work they posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void accept() {
        store().edit().putBoolean("accepted", true).commit();
    }

    static android.content.SharedPreferences store() {
        // The default preferences the app reads; tests seed and check its keys here.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The device has an SMS service, which Robolectric leaves out; its proxy has no binder to cache. */
    static void phone() {
        android.telephony.TelephonyManager.disableServiceHandleCaching();
        org.robolectric.shadows.ShadowServiceManager.addBinderService("isms", com.android.internal.telephony.ISms.class,
                org.robolectric.util.ReflectionHelpers.createNullProxy(com.android.internal.telephony.ISms.class));
    }

    /** Presses a button of the dialog shown last. */
    static void press(int which) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // If the dialog has no such button, getButton returns null and the press fails.
        dialog.getButton(which).performClick();
        idle();
    }

    /** The list that the screen in the container shows. */
    static RecyclerView list(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.container).findViewById(R.id.recycler_view);
        // RecyclerView binds only the rows that fit, and findViewHolderForAdapterPosition returns
        // null for the others. The 20000 px height lets long lists, such as the 26 help rows, all
        // be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static TextView row(RecyclerView list, int position) {
        // Fails with a null view holder for a row outside the laid-out list.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.data_container);
    }

    /** The texts of the rows of the screen's list. */
    static java.util.List<String> texts(MainActivity activity) {
        RecyclerView list = list(activity);
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(row(list, i).getText().toString());
        }
        return texts;
    }

    /** The screen that the container shows. */
    static androidx.fragment.app.Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Goes back to the screen before. */
    static void back(MainActivity activity) {
        // Goes through the dispatcher so the fragment back stack pops as it does for the system
        // back button.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Taps a row of the screen's list and lets the next screen show. */
    static void tap(MainActivity activity, int position) {
        row(list(activity), position).performClick();
        idle();
    }
}
