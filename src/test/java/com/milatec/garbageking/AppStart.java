package com.milatec.garbageking;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.milatec.garbageking.ui.MainAty;
import com.milatec.garbageking.ui.loading.GuideAty;
import com.milatec.garbageking.ui.loading.LoadingAty;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches the app as the launcher would, against the stub server,
 * and goes on to the home page; not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        StringBuilder path = new StringBuilder();
        Activity activity = start(LoadingAty.class, null);
        path.append(activity.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity = next(GuideAty.class);
        path.append(" -> ").append(activity.getClass().getSimpleName());
        click(activity, R.id.guide_start);
        final MainAty main = next(MainAty.class);
        path.append(" -> ").append(main.getClass().getSimpleName());
        waitFor(() -> main.findViewById(R.id.news).getVisibility() == View.VISIBLE && text(main).contains("新闻动态"));
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.commodities)).getChildCount() > 0);
        System.out.println("Activities: " + path);
        System.out.println("Screen text:\n" + text(main));
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main.png");
    }
}
