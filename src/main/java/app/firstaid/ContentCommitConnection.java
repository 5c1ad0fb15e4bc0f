/*
 * Wraps an InputConnection so content committed by an input method goes first to a
 * FragmentClickListener, and the wrapped connection gets the original call only when that listener
 * returns false.
 */
package app.firstaid;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final FragmentClickListener handler;

    public ContentCommitConnection(InputConnection connection, FragmentClickListener handler) {
        super(connection, false);
        this.handler=handler;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat payload = null;
        // Below API 25, or when the info is null, payload stays null and is passed on as null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            payload = InputContentInfoCompat.wrap(inputContentInfo);
        }

        if(handler.commitContent(payload, flags, opts)) {
            return true;
        } else {
            return super.commitContent(inputContentInfo, flags, opts);
        }
    }
}
