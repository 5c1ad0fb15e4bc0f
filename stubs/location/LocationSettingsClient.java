package location;

import android.content.Context;

import api.ApiClient;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The client that checks the location settings.
 */
public final class LocationSettingsClient extends ApiClient {
    public LocationSettingsClient(Context context) {
        super(context);
    }
}
