/*
 * Waits for the gym API server, starts the Splash activity with a MAIN intent and follows each
 * activity that the current screen starts until none comes within five seconds. It then prints the
 * last screen's visible texts and renders that screen into target/screen.png.
 */
package com.talvaza.ggms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talvaza.ggms.window.Splash;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start: the launcher activity run as the host would, the screen it ends on printed and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Screens.awaitServer();
        Activity screen = Screens.start(Splash.class, new Intent(Intent.ACTION_MAIN));
        // The update step asks the newest screen for its successor, so a chain such as Splash to
        // login to home ends on the home screen once next returns null.
        for (Activity next = screen; next != null; next = Screens.next(screen, 5000)) {
            screen = next;
        }
        Screens.idle(2000);
        System.out.println(Screens.describe(screen));
        View root = screen.getWindow().getDecorView();
        // Measuring and laying out at exactly 1080x1920 gives the view the same size as the bitmap
        // it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist there.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + png.getAbsolutePath());
    }
}
