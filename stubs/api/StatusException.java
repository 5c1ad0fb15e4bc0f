package api;

import android.app.PendingIntent;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>A failed call, with its status.
 */
public class StatusException extends Exception {
    public final Status b;

    public StatusException(Status status) {
        super("status " + status.a);
        this.b = status;
    }

    /** A status code and, where the user can resolve it, the intent that does. */
    public static final class Status {
        public final int a;
        public final PendingIntent c;

        public Status(int code, PendingIntent resolution) {
            this.a = code;
            this.c = resolution;
        }
    }
}
