package tasks;

import api.StatusException;

import java.util.ArrayList;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>The outcome of a call: its listeners {@link #b} are told once it completes.
 */
public final class PendingTask {
    public final Listeners b = new Listeners();
    private boolean complete;
    private Object result;
    private StatusException failure;

    /** The result, or the failure thrown. */
    public Object c() throws StatusException {
        if (failure != null) {
            throw failure;
        }
        return result;
    }

    /** Tells the waiting listeners, once the task is complete. */
    public void h() {
        if (complete) {
            for (CompletionListenerEntry entry : b.entries) {
                entry.executor.execute(() -> entry.listener.onComplete(this));
            }
            b.entries.clear();
        }
    }

    void complete(Object result, StatusException failure) {
        this.result = result;
        this.failure = failure;
        this.complete = true;
        h();
    }

    /** The listeners that wait for the task. */
    public static final class Listeners {
        final ArrayList<CompletionListenerEntry> entries = new ArrayList<>();

        public void a(CompletionListenerEntry entry) {
            // Only queues; Play services calls a listener added to a finished task at once.
            entries.add(entry);
        }
    }
}
