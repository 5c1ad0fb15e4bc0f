package location;

import android.location.LocationListener;
import android.location.LocationManager;

import apicall.ListenerHandle;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>Registers a handle's location callback with the platform LocationManager.
 */
public final class LocationUpdatesCall {
    public final FusedLocationClient client;
    public final ListenerHandle handle;

    public LocationUpdatesCall(FusedLocationClient client, ListenerHandle handle) {
        this.client = client;
        this.handle = handle;
    }

    /**
     * Asks every provider but the passive one for updates at the request's interval; each location
     * reaches the callback on the handle's looper as a LocationResult.
     */
    public void register(LocationRequest request) {
        LocationCallback callback = (LocationCallback) handle.listener;
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        LocationManager locationManager = client.context.getSystemService(LocationManager.class);
        for (String provider : locationManager.getAllProviders()) {
            if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                // Priority and the minimum update interval are dropped, unlike the fused provider,
                // which weighs both.
                locationManager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, handle.looper);
            }
        }
        FusedLocationClient.registered.put(callback, listener);
    }
}
