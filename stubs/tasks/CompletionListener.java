package tasks;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>Told when a task completes.
 */
public interface CompletionListener {
    void onComplete(PendingTask task);
}
