package apicall;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The default options of a registration.
 */
public final class RegistrationDefaults {
    public static final RegistrationDefaults b = new RegistrationDefaults();
}
