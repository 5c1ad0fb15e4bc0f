package api;

import android.app.PendingIntent;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>A failure the user can resolve (status 6, resolution required) through its intent.
 */
public class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(PendingIntent resolution) {
        super(new Status(6, resolution));
    }
}
