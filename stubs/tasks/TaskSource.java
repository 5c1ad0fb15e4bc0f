package tasks;

import api.StatusException;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>Completes its task {@link #a}.
 */
public final class TaskSource {
    public final PendingTask a = new PendingTask();

    public void setResult(Object result) {
        a.complete(result, null);
    }

    public void setException(StatusException failure) {
        a.complete(null, failure);
    }
}
