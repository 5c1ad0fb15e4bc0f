package locationsettings;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The location API's constant.
 */
public final class LocationConstants {
    public static final int a = 0;
}
