package tasks;

import executors.ListenerExecutor;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The main-thread executor {@link #a}.
 */
public final class ExecutorHolder {
    public static final ListenerExecutor a = new ListenerExecutor();
}
