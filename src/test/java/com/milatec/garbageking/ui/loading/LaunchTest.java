/*
 * Drives the app's start-up under Robolectric. The loading screen fills ProjectCache from the
 * server, then after a two-second idle it finishes and hands over to the guide, whose start button
 * leads to the main screen. A later launch with a city saved in ProjectCache goes straight to a
 * main screen showing that city.
 */
package com.milatec.garbageking.ui.loading;

import android.os.Looper;

import com.milatec.garbageking.AppTest;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.ProjectCache;
import com.milatec.garbageking.ui.MainAty;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchGoesThroughGuideToHomeAndLaterOnesStraightHome() throws Exception {
        LoadingAty loading = start(LoadingAty.class, null);
        assertTrue(!loading.getSupportActionBar().isShowing());
        // The loading screen must have put share info, release and the exchange integer into
        // ProjectCache before the check on "100" means anything.
        waitFor(() -> ProjectCache.getShareInfo() != null && ProjectCache.getRelease() != null && ProjectCache.getExchangeInteger() != null);
        assertEquals("100", ProjectCache.getExchangeInteger());
        // Moving the main looper's clock on by two seconds is what lets the loading screen be
        // finishing in the next assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(loading.isFinishing());

        GuideAty guide = next(GuideAty.class);
        click(guide, R.id.guide_start);
        assertTrue(guide.isFinishing());
        MainAty main = next(MainAty.class);
        waitFor(() -> text(main).contains("回收站点新增五十个"));
        assertTrue(text(main).contains("上海垃圾分类指南"));
        assertTrue(text(main).contains("环保购物袋"));

        // Saving city 2 under its name makes the next launch's main screen show that name and that
        // city's guide.
        ProjectCache.saveCityId("2");
        ProjectCache.saveCityName("杭州");
        start(LoadingAty.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainAty again = next(MainAty.class);
        waitFor(() -> text(again).contains("杭州\n") && text(again).contains("杭州垃圾分类指南"));
    }
}
