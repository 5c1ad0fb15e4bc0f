package tasks;

import executors.ListenerExecutor;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>A completion listener and the executor it is told on.
 */
public final class CompletionListenerEntry {
    public final ListenerExecutor executor;
    public final CompletionListener listener;

    public CompletionListenerEntry(ListenerExecutor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
