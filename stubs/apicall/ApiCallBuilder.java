package apicall;

import locationsettings.SettingsCheck;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>Builds a call: the work {@link #d}, its features {@link #a}, whether missing features resolve
 * themselves {@link #b}, and its method key {@link #c}.
 */
public final class ApiCallBuilder {
    public Object a;
    public boolean b;
    public int c;
    public SettingsCheck d;

    public ApiCallBuilder() {
    }

    public ApiCallBuilder(ApiCallBuilder builder, Object features, boolean autoResolve, int methodKey) {
        this.d = builder.d;
        this.a = features;
        this.b = autoResolve;
        this.c = methodKey;
    }
}
