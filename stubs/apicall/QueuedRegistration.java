package apicall;

import api.ApiClient;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>A registration queued on the ApiManager's handler for a client.
 */
public final class QueuedRegistration {
    public final RegistrationTask task;

    public QueuedRegistration(RegistrationTask task, int signInCount, ApiClient client) {
        this.task = task;
    }
}
