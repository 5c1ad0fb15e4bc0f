package apicall;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The register half of a listener registration.
 */
public final class RegisterCall {
    public final RegistrationBuilder builder;

    public RegisterCall(RegistrationBuilder builder, ListenerHandle handle, int methodKey) {
        this.builder = builder;
    }

    /** Registers the builder's listener for the request held in its pair. */
    public void register() {
        builder.b.register((com.google.android.gms.location.LocationRequest) builder.a.c);
    }
}
