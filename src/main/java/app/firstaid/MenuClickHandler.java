/*
 * Handles taps on the main menu grid and the result of the location settings check it starts.
 * Positions 0 to 3 replace the container with a new screen and push it onto the back stack.
 * Positions 4 and 5 first require a network connection and the needed permissions, offering a
 * dialog when either is missing. They then start a settings check whose result comes back to
 * onComplete and register a LocationTarget for location updates.
 */
package app.firstaid;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import api.ApiClient;
import api.ResolvableStatusException;
import api.StatusException;

import apicall.ApiCallBuilder;
import apicall.ApiManager;
import apicall.HandleKey;
import apicall.ListenerHandle;
import apicall.QueuedRegistration;
import apicall.RegisterCall;
import apicall.RegistrationBuilder;
import apicall.RegistrationDefaults;
import apicall.RegistrationParts;
import apicall.RegistrationTask;

import checks.NullChecks;

import com.epizy.eyasalhamwi.najda.R;
import com.google.android.gms.location.LocationRequest;

import executors.ListenerExecutor;

import holders.IndexedPair;

import location.FusedLocationClient;
import location.LocationSettingsClient;
import location.LocationUpdatesCall;

import locationsettings.LocationConstants;
import locationsettings.LocationRequestBuilder;
import locationsettings.SettingsCheck;
import locationsettings.SettingsRequest;

import tasks.CompletionListener;
import tasks.CompletionListenerEntry;
import tasks.ExecutorHolder;
import tasks.PendingTask;
import tasks.TaskSource;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MenuClickHandler implements OnItemClickListener, CompletionListener {
    /**
     * Supplies the activity, strings and toast for every branch.
     */
    public final MainMenuFragment fragment;

    public MenuClickHandler(MainMenuFragment mainMenuFragment) {
        this.fragment = mainMenuFragment;
    }

    @Override
    public final void onComplete(PendingTask task) {
        int requestCode = MainMenuFragment.REQUEST_CODE;
        MainMenuFragment mainMenuFragment = this.fragment;
        mainMenuFragment.getClass();
        try {
            // lets the checked exception below be caught
            if (false) {
                throw (StatusException) null;
            }
            task.c();
        } catch (StatusException e) {
            // Status 6 tries the exception's resolution: if it carries a PendingIntent, its sender
            // is started for result with request code 1, and the enabling_gps toast is shown in
            // either case. Status 8502 and a failed send fall through to the error toast, and any
            // other code returns silently.
            int statusCode = e.b.a;
            if (statusCode != 6) {
                if (statusCode != 8502) {
                    return;
                }
            } else {
                try {
                    ResolvableStatusException resolvable = (ResolvableStatusException) e;
                    ComponentActivity activity = mainMenuFragment.O();
                    PendingIntent pendingIntent = resolvable.b.c;
                    boolean hasResolution = pendingIntent != null;
                    if (hasResolution) {
                        NullChecks.j(pendingIntent);
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
                    }
                    mainMenuFragment.showToast(R.string.enabling_gps);
                    return;
                } catch (IntentSender.SendIntentException unused) {
                }
            }
            mainMenuFragment.showToast(R.string.error);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        Fragment target;
        int requestCode = MainMenuFragment.REQUEST_CODE;
        MainMenuFragment mainMenuFragment = this.fragment;
        mainMenuFragment.getClass();
        // titleRes starts as settings, so position 3, which sets no title of its own, opens with
        // the settings title.
        int titleRes = R.string.settings;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        // actionRes defaults to send_location and switches to nearest_hospital for
                        // position 4. Any position other than 4 and 5, including the -1 that
                        // MenuViewHolder can pass, returns here and does nothing.
                        int actionRes = R.string.send_location;
                        if (position == 4) {
                            actionRes = R.string.nearest_hospital;
                        } else if (position != 5) {
                            return;
                        }
                        // On API 29 and later the active network must offer cellular, Wi-Fi or
                        // Ethernet transport; below that, the older NetworkInfo must report
                        // connected. A null connectivity service counts as offline.
                        Object systemService = mainMenuFragment.O().getSystemService("connectivity");
                        boolean connected = false;
                        if (systemService != null) {
                            if (Build.VERSION.SDK_INT >= 29) {
                                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                    connected = true;
                                }
                            } else {
                                try {
                                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                        connected = true;
                                    }
                                } catch (Exception e) {
                                    // Errors from the older query are only logged, which leaves
                                    // connected false and so leads to the offline dialog.
                                    Log.i("update_status", "" + e.getMessage());
                                }
                            }
                        }
                        // When offline, a non-cancelable dialog offers the data roaming settings
                        // (action 0), Wi-Fi settings (action 1) or cancel, and the action ends.
                        // The user has to tap the item again once connected.
                        if (!connected) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mainMenuFragment.O());
                            builder.setTitle(R.string.no_internet);
                            builder.setMessage(R.string.no_internet_msg);
                            builder.setIcon(R.drawable.no_internet);
                            builder.setCancelable(false);
                            builder.setPositiveButton(R.string.mobile_data, new SystemSettingsListener(mainMenuFragment, 0));
                            builder.setNegativeButton(R.string.wifi, new SystemSettingsListener(mainMenuFragment, 1));
                            builder.setNeutralButton(R.string.cancel, null);
                            builder.show();
                            return;
                        }
                        // Sending the location needs SMS as well as fine location; the hospital
                        // search needs fine location only.
                        String[] permissions = actionRes == R.string.send_location ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.SEND_SMS"} : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                        ArrayList missingPermissions = new ArrayList();
                        for (String permission : permissions) {
                            // checkSelfPermission returns 0 when the permission is granted, so
                            // only missing permissions are collected.
                            if (ContextCompat.checkSelfPermission(mainMenuFragment.O(), permission) != 0) {
                                missingPermissions.add(permission);
                            }
                        }
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Runtime permissions exist only above API 22, so the dialog is shown only
                        // there. On older versions the flow continues even if the list is not
                        // empty.
                        if (missingPermissions.size() > 0 && sdkInt > 22) {
                            AlertDialog.Builder permissionBuilder = new AlertDialog.Builder(mainMenuFragment.O());
                            permissionBuilder.setTitle(R.string.permissions_status);
                            permissionBuilder.setMessage(actionRes == R.string.send_location ? R.string.permission_send_location : R.string.permission_location);
                            permissionBuilder.setIcon(R.drawable.permission_status_24);
                            permissionBuilder.setCancelable(false);
                            // Grant asks for just the missing permissions through
                            // PermissionClickListener kind 0, and the other button opens this
                            // app's details screen. In both cases the action stops and must be
                            // tapped again after permissions change.
                            permissionBuilder.setPositiveButton(R.string.grant, new PermissionClickListener(mainMenuFragment, 0, missingPermissions));
                            permissionBuilder.setNegativeButton(R.string.go_to_settings, new SystemSettingsListener(mainMenuFragment, 2));
                            permissionBuilder.setNeutralButton(R.string.cancel, null);
                            permissionBuilder.show();
                            return;
                        }
                        LocationRequestBuilder requestBuilder = new LocationRequestBuilder(100, 10000L);
                        requestBuilder.c = 5000L;
                        // The same request object feeds both the settings check and the updates
                        // registration below, so both use identical parameters.
                        LocationRequest request = requestBuilder.a();
                        ArrayList requests = new ArrayList();
                        requests.add(request);
                        FragmentActivity activity = mainMenuFragment.O();
                        int locationConstant = LocationConstants.a;
                        ApiClient settingsClient = new LocationSettingsClient(activity);
                        SettingsRequest settingsRequest = new SettingsRequest(requests, true, false);
                        ApiCallBuilder callBuilder = new ApiCallBuilder();
                        callBuilder.d = new SettingsCheck(0, settingsRequest);
                        callBuilder.c = 2426;
                        // The settings check runs as a task on the location settings client, built
                        // from a SettingsCheck wrapping a request that lists the single location
                        // request.
                        PendingTask settingsTask = settingsClient.d(0, new ApiCallBuilder(callBuilder, callBuilder.a, callBuilder.b, 2426));
                        MenuClickHandler completionHandler = new MenuClickHandler(mainMenuFragment);
                        settingsTask.getClass();
                        ListenerExecutor executor = ExecutorHolder.a;
                        CompletionListenerEntry listenerEntry = new CompletionListenerEntry(executor, completionHandler);
                        // A fresh MenuClickHandler is attached as the completion listener on
                        // ExecutorHolder.a, so its onComplete receives the settings task. The code
                        // then goes on to register updates without waiting for that result.
                        settingsTask.b.a(listenerEntry);
                        settingsTask.h();
                        // The loading toast goes through showToast, so LocationTarget's sms_sent
                        // toast later replaces it.
                        mainMenuFragment.showToast(R.string.loading);
                        LocationTarget locationTarget = new LocationTarget(mainMenuFragment, actionRes);
                        FragmentActivity locationActivity = mainMenuFragment.O();
                        FusedLocationClient locationClient = new FusedLocationClient(locationActivity);
                        Looper mainLooper = Looper.getMainLooper();
                        // The handle needs a looper. The main looper is used; if it is null, the
                        // current thread's looper is taken instead and must not be null.
                        if (mainLooper == null) {
                            mainLooper = Looper.myLooper();
                            NullChecks.k(mainLooper, "invalid null looper");
                        }
                        String simpleName = LocationTarget.class.getSimpleName();
                        ListenerHandle listenerHandle = new ListenerHandle(mainLooper, locationTarget, simpleName);
                        LocationUpdatesCall updatesCall = new LocationUpdatesCall(locationClient, listenerHandle);
                        IndexedPair registerPair = new IndexedPair(updatesCall, 14, request);
                        RegistrationBuilder registration = new RegistrationBuilder();
                        registration.a = registerPair;
                        registration.b = updatesCall;
                        registration.c = listenerHandle;
                        registration.d = 2436;
                        HandleKey key = listenerHandle.c;
                        // The handle's key identifies this listener for both registration and
                        // unregistration, so it is checked before anything is built.
                        NullChecks.k(key, "Key must not be null");
                        ListenerHandle registeredHandle;
                        int methodKey;
                        // The register call takes the builder together with its handle and method
                        // key. The unregister pair keeps the builder with the same key, and both
                        // are checked again below to still hold a key.
                        RegisterCall registerCall = new RegisterCall(registration, registeredHandle = registration.c, methodKey = registration.d);
                        IndexedPair unregisterPair = new IndexedPair(registration, key);
                        RegistrationDefaults defaults = RegistrationDefaults.b;
                        NullChecks.k(registeredHandle.c, "Listener has already been released.");
                        NullChecks.k((HandleKey) unregisterPair.b, "Listener has already been released.");
                        ApiManager apiManager = locationClient.h;
                        apiManager.getClass();
                        TaskSource taskSource = new TaskSource();
                        // The manager is given the task source, the method key and the client
                        // before the registration is queued.
                        apiManager.f(taskSource, methodKey, locationClient);
                        RegistrationTask registrationTask = new RegistrationTask(new RegistrationParts(registerCall, unregisterPair, defaults), taskSource);
                        AtomicInteger counter = apiManager.i;
                        QueuedRegistration queuedRegistration = new QueuedRegistration(registrationTask, counter.get(), locationClient);
                        Handler handler = apiManager.n;
                        // The combined registration is posted to the manager's handler as message
                        // 8, together with the current value of its counter and the client.
                        // LocationTarget.onLocationResult then receives the fixes.
                        handler.sendMessage(handler.obtainMessage(8, queuedRegistration));
                        return;
                    }
                    target = new BaseFragment();
                } else {
                    target = new InjuryGridFragment();
                    titleRes = R.string.articles;
                }
            } else {
                target = new MedicalProfileFragment();
                titleRes = R.string.medical_profile;
            }
        } else {
            target = new EmergencyContactsFragment();
            titleRes = R.string.emergency_call;
        }
        // Positions 0 to 3 end here. The chosen screen replaces R.id.container, tagged with its
        // title string, and goes onto the back stack so Back returns to the menu. The activity
        // title becomes the space string followed by that title.
        FragmentManager fragmentManager = mainMenuFragment.O().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, target, mainMenuFragment.t(titleRes));
        transaction.addToBackStack(null);
        transaction.commit();
        mainMenuFragment.O().setTitle(mainMenuFragment.t(R.string.space) + mainMenuFragment.t(titleRes));
    }
}
