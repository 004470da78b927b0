/*
 * Robolectric tests of the personal-centre tab and the screens behind it, run against a StubServer
 * whose JSON data the tests read and change. Each test starts an activity, works it through
 * AppTest's helpers and checks what it shows or what the server stored. login() turns the app from
 * guest to user partway through, so the order of steps decides which branch the app takes. The
 * same click opens LoginAty before the login and the real screen after it.
 */
package com.milatec.garbageking.ui.mine;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.milatec.garbageking.AppTest;
import com.milatec.garbageking.R;
import com.milatec.garbageking.ui.MainAty;
import com.milatec.garbageking.ui.lar.login.LoginAty;
import com.milatec.garbageking.ui.mine.collect.MineCollectAty;
import com.milatec.garbageking.ui.mine.coupon.MineCouponAty;
import com.milatec.garbageking.ui.mine.integer.MineIntegerAty;
import com.milatec.garbageking.ui.mine.ranking.RankingAty;
import com.milatec.garbageking.ui.mine.settings.AboutAty;
import com.milatec.garbageking.ui.mine.settings.FeedbackAty;
import com.milatec.garbageking.ui.mine.settings.RetDetailAty;
import com.milatec.garbageking.ui.mine.settings.RetsAty;
import com.milatec.garbageking.ui.mine.settings.SettingsAty;
import com.milatec.garbageking.ui.mine.user.UserInfoAty;
import com.milatec.garbageking.ui.post.MinePostsAty;
import com.milatec.garbageking.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

    @Test
    public void mineSendsAGuestToLoginAndAUserToEachScreen() throws Exception {
        MainAty main = start(MainAty.class, null);
        click(main, R.id.main_mine);
        // ids and screens are parallel arrays: once logged in, the entry at index i of ids must
        // open the screen at index i of screens, so the two must change together.
        int[] ids = {R.id.info, R.id.collect, R.id.paihang, R.id.post, R.id.coupon, R.id.integer};
        Class<?>[] screens = {UserInfoAty.class, MineCollectAty.class, RankingAty.class, MinePostsAty.class, MineCouponAty.class, MineIntegerAty.class};
        // As a guest, each of these six entries, and the name below them, opens LoginAty instead
        // of its own screen.
        for (int id : ids) {
            click(main, id);
            started(LoginAty.class);
        }
        click(main, R.id.mine_name);
        started(LoginAty.class);
        // Settings and share need no login: settings opens its screen, and share answers with the
        // not-installed toast.
        click(main, R.id.settings);
        started(SettingsAty.class);
        click(main, R.id.share);
        waitForToast("您还没有安装微信");
        login();
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            started(screens[i]);
        }
        click(main, R.id.settings);
        started(SettingsAty.class);
        // Started on its own, WXEntryActivity is already finishing.
        assertTrue(start(WXEntryActivity.class, null).isFinishing());
    }

    @Test
    public void couponsArePagedAndUsed() throws Exception {
        login();
        // With the server stopped, the screen's first load fails with the network-error toast. A
        // new StubServer on port 18080 then serves the loads that follow.
        server.stop();
        MineCouponAty coupons = start(MineCouponAty.class, null);
        waitForToast("网络连接失败");
        server = StubServer.start(18080);
        // The row counts trace the paging: the first load-more gives 5 rows and the second adds 1
        // for 6. A refresh goes back to the first page of 5.
        coupons.onLoadMore();
        waitFor(() -> rows(coupons, R.id.list) == 5);
        coupons.onLoadMore();
        waitFor(() -> rows(coupons, R.id.list) == 6);
        coupons.onRefresh();
        waitFor(() -> rows(coupons, R.id.list) == 5);
        assertEquals(View.VISIBLE, row(coupons, R.id.list, 0).findViewById(R.id.coupon_use).getVisibility());
        // A new ColorMatrix is the identity, so equality means the first coupon's business image
        // is drawn with its colours unchanged.
        ColorMatrix shown = new ColorMatrix();
        ((ColorMatrixColorFilter) ((ImageView) row(coupons, R.id.list, 0).findViewById(R.id.business_image)).getColorFilter()).getColorMatrix(shown);
        assertEquals(new ColorMatrix(), shown);
        // Row 1 shows its flag view, while row 0 still has its use button showing.
        assertEquals(View.VISIBLE, row(coupons, R.id.list, 1).findViewById(R.id.flag).getVisibility());
        // Using the first coupon opens a dialog naming its shop and hides that row's use button.
        // On the server, it also sets the first user coupon's status to 1.
        row(coupons, R.id.list, 0).findViewById(R.id.coupon_use).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_business) != null);
        assertEquals("店铺：绿色超市", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_business)).getText().toString());
        assertEquals(View.GONE, row(coupons, R.id.list, 0).findViewById(R.id.coupon_use).getVisibility());
        assertEquals(1, server.data.getAsJsonArray("userCoupons").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void pointsListTheUsersRecords() throws Exception {
        login();
        MineIntegerAty points = start(MineIntegerAty.class, null);
        // The logged-in user's two point records give two rows, and row 0's text1 names the
        // cardboard drop-off.
        waitFor(() -> rows(points, R.id.list) == 2);
        assertTrue(((TextView) row(points, R.id.list, 0).findViewById(android.R.id.text1)).getText().toString().contains("交投纸板"));
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesAndShowAboutAndHelp() throws Exception {
        SettingsAty settings = start(SettingsAty.class, null);
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.settings_version)).getText().toString());
        // A plain file put straight into the cache folder must be gone once the cache is cleared.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image.tmp");
        assertTrue(cached.createNewFile());
        click(settings, R.id.settings_clear);
        waitForToast("清理完毕");
        assertFalse(cached.exists());
        // With the served data as it starts, the update check opens a dialog. After version_code
        // in System/version is set to 1, the same check gives the latest-version toast instead.
        click(settings, R.id.settings_update);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        server.data.getAsJsonObject("System/version").addProperty("version_code", 1);
        click(settings, R.id.settings_update);
        waitForToast("已是最新版本");

        click(settings, R.id.settings_about);
        WebView about = next(AboutAty.class).findViewById(R.id.about_content);
        // About hands its HTML to loadDataWithBaseURL, which the shadow WebView records. The test
        // waits for that call before reading the served text.
        waitFor(() -> shadowOf(about).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(about).getLastLoadDataWithBaseURL().data.contains("城市回收"));
        // Help lists two entries, and tapping the second opens a detail screen showing the coupon
        // question.
        click(settings, R.id.settings_help);
        RetsAty help = next(RetsAty.class);
        waitFor(() -> rows(help, R.id.list) == 2);
        row(help, R.id.list, 1).performClick();
        RetDetailAty detail = next(RetDetailAty.class);
        waitFor(() -> text(detail).contains("优惠券怎么用？"));
    }

    @Test
    public void feedbackNeedsContentAndContactAndIsKeptForAGuestAndAUser() throws Exception {
        SettingsAty settings = start(SettingsAty.class, null);
        // The same form runs twice, first as a guest and then, after the login() ending the first
        // pass, as a user. Each pass checks the order of validation: empty content is refused
        // first, then a missing contact. Only with both filled is the feedback sent and the screen
        // finished.
        for (int i = 0; i < 2; i++) {
            click(settings, R.id.settings_feedback);
            FeedbackAty feedback = next(FeedbackAty.class);
            click(feedback, R.id.feedback_sure);
            waitForToast("请输入反馈内容");
            type(feedback, R.id.feedback_content, "希望增加回收点");
            click(feedback, R.id.feedback_sure);
            waitForToast("请输入联系方式");
            type(feedback, R.id.feedback_phone, "13800000001");
            click(feedback, R.id.feedback_sure);
            waitForToast("感谢您的反馈");
            assertTrue(feedback.isFinishing());
            login();
        }
        // The server keeps both submissions in order. The guest's entry has no m_id, and the
        // user's carries m_id "1".
        assertFalse(server.data.getAsJsonArray("feedback").get(0).getAsJsonObject().has("m_id"));
        assertEquals("1", server.data.getAsJsonArray("feedback").get(1).getAsJsonObject().get("m_id").getAsString());
    }
}
