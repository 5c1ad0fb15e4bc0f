package apicall;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The key that identifies one registered listener.
 */
public final class HandleKey {
    public HandleKey(Object listener, String tag) {
    }
}
