package apicall;

import holders.IndexedPair;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The register and unregister halves of a registration.
 */
public final class RegistrationParts {
    public final RegisterCall register;

    public RegistrationParts(RegisterCall register, IndexedPair unregister, RegistrationDefaults defaults) {
        this.register = register;
    }
}
