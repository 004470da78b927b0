/*
 * A runnable walk-through of app start. It starts LoadingAty, moves the main looper's clock two
 * seconds so the delayed switch to GuideAty runs, taps the start button, and waits for MainAty's
 * commodity and news lists to fill from the stub server. It then prints the activity path and the
 * visible text, and draws the decor view to target/main.png. NATIVE graphics mode makes
 * Robolectric draw real pixels into the bitmap.
 */
package com.milatec.garbageking;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.milatec.garbageking.ui.MainAty;
import com.milatec.garbageking.ui.loading.GuideAty;
import com.milatec.garbageking.ui.loading.LoadingAty;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches the app and goes on to its home page; no test.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity loading = start(LoadingAty.class, null);
        // idleFor advances simulated time, and waitFor does not. A delay longer than two seconds
        // would therefore never fire, and next would time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity guide = next(GuideAty.class);
        click(guide, R.id.guide_start);
        MainAty main = next(MainAty.class);
        // If both lists are still empty after waitFor's roughly six seconds, the run fails with
        // "timed out".
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.commodities)).getChildCount() > 0 && ((ViewGroup) main.findViewById(R.id.news)).getChildCount() > 0);
        System.out.println("Activities: " + loading.getLocalClassName() + " -> " + guide.getLocalClassName() + " -> " + main.getLocalClassName() + "\n" + text(main));
        View root = main.getWindow().getDecorView();
        // The size comes from the layout done by setup(); a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream needs the target directory to exist. try-with-resources closes the file
        // even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
