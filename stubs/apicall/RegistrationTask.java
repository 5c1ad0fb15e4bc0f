package apicall;

import tasks.TaskSource;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>A registration and the task that its completion completes.
 */
public final class RegistrationTask {
    public final RegistrationParts parts;
    public final TaskSource source;

    public RegistrationTask(RegistrationParts parts, TaskSource source) {
        this.parts = parts;
        this.source = source;
    }
}
