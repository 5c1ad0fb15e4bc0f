package api;

import android.content.Context;

import apicall.ApiCallBuilder;
import apicall.ApiManager;

import tasks.PendingTask;
import tasks.TaskSource;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>An API client: its calls run on the main looper and complete the task they return.
 */
public abstract class ApiClient {
    public final Context context;
    public final ApiManager h;

    protected ApiClient(Context context) {
        this.context = context.getApplicationContext();
        this.h = new ApiManager();
    }

    /** Runs the builder's call; its outcome completes the returned task. */
    public PendingTask d(int type, ApiCallBuilder call) {
        TaskSource source = new TaskSource();
        h.n.post(() -> call.d.run(context, source));
        return source.a;
    }
}
