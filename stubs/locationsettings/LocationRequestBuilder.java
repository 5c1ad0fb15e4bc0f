package locationsettings;

import com.google.android.gms.location.LocationRequest;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>Builds the real LocationRequest: priority, interval and the shortest interval {@link #c}.
 */
public final class LocationRequestBuilder {
    public final int priority;
    public final long interval;
    public long c = LocationRequest.Builder.IMPLICIT_MIN_UPDATE_INTERVAL;

    public LocationRequestBuilder(int priority, long interval) {
        this.priority = priority;
        this.interval = interval;
    }

    public LocationRequest a() {
        return new LocationRequest.Builder(priority, interval).setMinUpdateIntervalMillis(c).build();
    }
}
