package location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import api.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The fused location client: its updates come from every location provider of the platform.
 */
public final class FusedLocationClient extends ApiClient {
    /** The platform listener registered for each location callback. */
    static final Map<Object, LocationListener> registered = new HashMap<>();

    public FusedLocationClient(Context context) {
        super(context);
    }

    /** Stops the updates that were registered for the callback. */
    public void removeLocationUpdates(Object callback) {
        LocationListener listener = registered.remove(callback);
        if (listener != null) {
            context.getSystemService(LocationManager.class).removeUpdates(listener);
        }
    }
}
