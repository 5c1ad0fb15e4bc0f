/*
 * Runs the app under Robolectric the way a device would and dumps what is visible. setupActivity
 * takes the activity through its start-up lifecycle, and idling the main looper lets queued work,
 * such as the fragment commit, finish. print then walks the view tree depth first. The latest
 * dialog lives in its own window, so it is reported separately from the screen's texts. Last, the
 * decor view is drawn into a bitmap of its laid-out size and written as a PNG.
 */
package com.epizy.eyasalhamwi.najda;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as its host does, prints the title and the texts on screen, and saves a picture
 * of the screen as target/screen.png. Not part of the test run: see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + activity.getTitle());
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // A dialog is not among the decor view's children, so its title and message are read
        // through its shadow.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/screen.png");
    }

    private static void print(View view) {
        // Only views that are shown and have non-empty text are printed; hidden rows are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
