package locationsettings;

import java.util.List;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The location requests whose settings are checked.
 */
public final class SettingsRequest {
    public SettingsRequest(List requests, boolean alwaysShow, boolean needBle) {
    }
}
