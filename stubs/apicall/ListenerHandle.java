package apicall;

import android.os.Looper;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>A listener, the looper its calls are delivered on, and its key {@link #c}.
 */
public final class ListenerHandle {
    public final Looper looper;
    public final Object listener;
    public final HandleKey c;

    public ListenerHandle(Looper looper, Object listener, String tag) {
        this.looper = looper;
        this.listener = listener;
        this.c = new HandleKey(listener, tag);
    }
}
