/*
 * Checks two pieces of glue. ContentCommitConnection wraps an input connection and takes content
 * committed by a keyboard, built with a FragmentClickListener around a view. It first offers that
 * content to the view's receive-content listener and, when the view does not take it, passes the
 * same call on to the wrapped connection. ResultIntentContract, registered for an activity result,
 * hands the launched intent's result back to the callback unchanged.
 */
package com.epizy.eyasalhamwi.najda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import app.firstaid.ContentCommitConnection;
import app.firstaid.FragmentClickListener;
import app.result.ResultIntentContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GlueTest {
    /**
     * Nothing reads from this URI; the tests only compare it for equality.
     */
    private final Uri image = Uri.parse("content://com.epizy.eyasalhamwi.najda.test/image/1");
    private final InputContentInfo info = new InputContentInfo(image, new ClipDescription("image", new String[]{"image/png"}));

    @Test
    public void committedContentReachesTheViewFirst() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        ContentInfoCompat[] received = new ContentInfoCompat[1];
        // Returning null tells the view that the whole payload was consumed.
        ViewCompat.setOnReceiveContentListener(editText, new String[]{"image/*"}, (view, payload) -> {
            received[0] = payload;
            return null;
        });
        ContentCommitConnection connection = new ContentCommitConnection(editText.onCreateInputConnection(new EditorInfo()), new FragmentClickListener(0, editText));
        // True means the view took the content, which arrives as a clip whose first item is the
        // URI and whose source is the input method.
        assertTrue(connection.commitContent(info, 1, null));
        assertEquals(image, received[0].getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received[0].getSource());
        // The payload's extras keep the original InputContentInfo under the AndroidX key.
        assertNotNull(received[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }

    @Test
    public void contentTheViewDeclinesGoesToTheWrappedConnection() {
        InputContentInfo[] passedOn = new InputContentInfo[1];
        Bundle opts = new Bundle();
        Bundle[] passedOpts = new Bundle[1];
        // The wrapped connection has no target; only commitContent is overridden, to record its
        // arguments and return false.
        InputConnectionWrapper wrapped = new InputConnectionWrapper(null, false) {
            @Override
            public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
                passedOn[0] = inputContentInfo;
                passedOpts[0] = bundle;
                return false;
            }
        };
        // A plain View has no receive-content listener, so the content goes on to the wrapped
        // connection. The same info and options objects arrive there, and its false comes back.
        View plain = new View(RuntimeEnvironment.getApplication());
        assertFalse(new ContentCommitConnection(wrapped, new FragmentClickListener(0, plain)).commitContent(info, 0, opts));
        assertSame(info, passedOn[0]);
        assertSame(opts, passedOpts[0]);
    }

    @Test
    public void resultIntentContractHandsBackTheResult() {
        // The terms are accepted first, so no dialog opens during the activity's start.
        Screens.accept();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        ActivityResult[] result = new ActivityResult[1];
        // Registration happens after create but before start; the result API does not accept
        // registrations once the activity is started.
        ActivityResultLauncher<Intent> launcher = controller.get().registerForActivityResult(new ResultIntentContract(), r -> result[0] = r);
        controller.start().resume();
        Intent pick = new Intent(Intent.ACTION_PICK);
        launcher.launch(pick);
        // Robolectric records the launch instead of starting another activity.
        ShadowActivity.IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());

        Intent data = new Intent().setData(image);
        // Delivering a result for the recorded intent routes it to the registered callback.
        shadowOf(controller.get()).receiveResult(started.intent, Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, result[0].getResultCode());
        assertEquals(image, result[0].getData().getData());
    }
}
