/*
 * An activity-result contract that launches a caller-built Intent as it is and returns the raw
 * result code and data intent wrapped in an ActivityResult.
 */
package app.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class ResultIntentContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        // Nothing is decoded: any result code and a null intent pass straight through.
        return new ActivityResult(resultCode, intent);
    }

    /**
     * Returns the input intent unchanged.
     */
    @Override
    public final Intent createIntent(Context context, Intent input) {
        return (Intent) input;
    }
}
