package checks;

import java.util.Objects;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>Its argument checks.
 */
public final class NullChecks {
    /** checkNotNull. */
    public static Object j(Object value) {
        return Objects.requireNonNull(value);
    }

    /** checkNotNull with a message. */
    public static Object k(Object value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
