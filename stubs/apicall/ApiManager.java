package apicall;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the stand-in for Google Play services location (a host service that this machine
 * lacks): the names that MenuClickHandler's location flow uses, doing the work on the platform
 * LocationManager.
 *
 * <p>Runs a client's calls on the main looper; message 8 carries a listener registration.
 */
public final class ApiManager implements Handler.Callback {
    public final AtomicInteger i = new AtomicInteger();
    public final Handler n = new Handler(Looper.getMainLooper(), this);

    /** Keeps the task's outcome for the client; there is no telemetry to add here. */
    public void f(tasks.TaskSource source, int methodKey, api.ApiClient client) {
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 8) {
            return false;
        }
        RegistrationTask task = ((QueuedRegistration) message.obj).task;
        task.parts.register.register();
        task.source.setResult(null);
        return true;
    }
}
