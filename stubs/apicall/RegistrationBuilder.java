package apicall;

import holders.IndexedPair;

import location.LocationUpdatesCall;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>Collects a registration: the call and its request {@link #a}, the call {@link #b}, the listener
 * {@link #c} and the method key {@link #d}.
 */
public final class RegistrationBuilder {
    public IndexedPair a;
    public LocationUpdatesCall b;
    public ListenerHandle c;
    public int d;
}
