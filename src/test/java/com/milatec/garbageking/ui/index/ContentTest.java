/*
 * Drives the content screens against the stub server: the home page and its links, choosing a
 * city, news tabs and paging, discount coupons and calls, and a collector's detail. The expected
 * strings are the stub server's data. The located city is fed through the "bd.city" system
 * property before the app is asked to locate, and a finally block clears it. Many steps only check
 * the intent with started, so the screens named there are never created.
 */
package com.milatec.garbageking.ui.index;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.milatec.frame.BaseApplication;
import com.milatec.garbageking.AppTest;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.ProjectCache;
import com.milatec.garbageking.ui.MainAty;
import com.milatec.garbageking.ui.city.CityAty;
import com.milatec.garbageking.ui.discount.DiscountAty;
import com.milatec.garbageking.ui.discount.DiscountDetailAty;
import com.milatec.garbageking.ui.lar.login.LoginAty;
import com.milatec.garbageking.ui.news.NewsAty;
import com.milatec.garbageking.ui.news.NewsDetailAty;
import com.milatec.garbageking.ui.post.PostsAty;
import com.milatec.garbageking.ui.recovery.RecoveryAty;
import com.milatec.garbageking.ui.recovery.RecoveryDetailAty;
import com.milatec.garbageking.ui.taobaoke.WebAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContentTest extends AppTest {
    private MainAty main;

    private void openHome(String shows) throws Exception {
        main = start(MainAty.class, null);
        // Both the city's own text and a fixed home text must be present before the test goes on.
        waitFor(() -> text(main).contains(shows) && text(main).contains("环保购物袋"));
    }

    private String loadedUrl(Intent intent) throws Exception {
        // Starts WebAty with the app's intent and returns the URL its WebView last loaded, so the
        // test checks the page actually opened and not just the extra.
        return shadowOf((WebView) start(WebAty.class, intent).findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void homeShowsTheCityDataAndOpensEachScreen() throws Exception {
        openHome("上海垃圾分类指南");
        assertTrue(text(main).contains("回收站点新增五十个"));
        // next starts PostsAty from the app's intent, so the title check covers the "id" extra end
        // to end.
        click(main, R.id.garbage);
        assertEquals("垃圾", next(PostsAty.class).getTitle());
        click(main, R.id.treasure);
        assertEquals("宝贝", next(PostsAty.class).getTitle());
        // Parallel arrays: index i of screens is the screen expected from the button at index i.
        // city and opencity both lead to CityAty.
        int[] ids = {R.id.city, R.id.opencity, R.id.all_news, R.id.discount, R.id.recovery};
        Class<?>[] screens = {CityAty.class, CityAty.class, NewsAty.class, DiscountAty.class, RecoveryAty.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            started(screens[i]);
        }
        ((ViewGroup) main.findViewById(R.id.news)).getChildAt(1).performClick();
        assertEquals("2", started(NewsDetailAty.class).getStringExtra("id"));
        ((ViewGroup) main.findViewById(R.id.sections)).getChildAt(0).performClick();
        Intent section = started(NewsDetailAty.class);
        assertEquals("1", section.getStringExtra("id"));
        assertEquals("index", section.getStringExtra("flag"));
        ((ViewGroup) main.findViewById(R.id.commodities)).getChildAt(1).performClick();
        assertEquals("http://www.lanlanlife.com/item/2", loadedUrl(started(WebAty.class)));
        click(main, R.id.taobao);
        assertEquals("http://www.lanlanlife.com/item/1", loadedUrl(started(WebAty.class)));
    }

    @Test
    public void homeShowsTheEmptyStateWithTheServerDown() throws Exception {
        // With the server stopped before start, every request fails, and the home page must show
        // the empty view and hide the content.
        server.stop();
        main = start(MainAty.class, null);
        waitFor(() -> main.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.content).getVisibility());
    }

    private CityAty openCity(String located) throws Exception {
        // Without the property, location fails, and the first row shows the failure text.
        if (located == null) {
            System.clearProperty("bd.city");
        } else {
            System.setProperty("bd.city", located);
        }
        // Idling lets whatever the location start posted run before CityAty is created.
        BaseApplication.getInstance().startBDLocation(null);
        shadowOf(Looper.getMainLooper()).idle();
        CityAty city = start(CityAty.class, null);
        // Three rows are expected. Row 0 holds the location (city_current_city and city_position);
        // the rest are listed cities.
        waitFor(() -> rows(city, R.id.city_list) == 3);
        return city;
    }

    @Test
    public void cityIsPickedFromTheLocationOrTheListAndTheHomeFollows() throws Exception {
        try {
            openHome("上海垃圾分类指南");
            CityAty city = openCity("杭州市");
            // For example, the located "杭州市" is shown as "杭州", and picking it stores city id "2".
            assertEquals("杭州", ((TextView) row(city, R.id.city_list, 0).findViewById(R.id.city_current_city)).getText());
            row(city, R.id.city_list, 0).findViewById(R.id.city_position).performClick();
            assertTrue(city.isFinishing());
            assertEquals("2", ProjectCache.getCityId());
            // The home page reloads for the new city only when it resumes.
            resume(main);
            waitFor(() -> text(main).contains("杭州垃圾分类指南"));

            city = openCity("北京市");
            row(city, R.id.city_list, 0).findViewById(R.id.city_position).performClick();
            // A located city that the server has not opened is refused with a toast.
            waitForToast("当前城市未开通");

            city = openCity(null);
            assertEquals("定位失败", ((TextView) row(city, R.id.city_list, 0).findViewById(R.id.city_current_city)).getText());
            // Picking listed row 1 sets the city even after a failed location.
            row(city, R.id.city_list, 1).performClick();
            assertTrue(city.isFinishing());
            assertEquals("上海", ProjectCache.getCityName());
        } finally {
            // The property is JVM-wide, so it is cleared even when an assertion fails.
            System.clearProperty("bd.city");
        }
    }

    @Test
    public void newsListsEachTypeByPagesAndOpensAnArticle() throws Exception {
        // Starting with the server down makes the first load end in the network-failure toast.
        server.stop();
        NewsAty news = start(NewsAty.class, null);
        waitForToast("网络连接失败");
        // The new server goes in the field so that stopAll stops this one.
        server = StubServer.start(18080);
        news.onLoadMore();
        TabLayout tabs = news.findViewById(R.id.tab);
        // The first page gives 5 rows, load more adds 1 to make 6, and refresh goes back to 5, so
        // refresh replaces rather than appends. The second tab has 1 row.
        waitFor(() -> tabs.getTabCount() == 2 && rows(news, R.id.list) == 5);
        news.onLoadMore();
        waitFor(() -> rows(news, R.id.list) == 6);
        news.onRefresh();
        waitFor(() -> rows(news, R.id.list) == 5);
        tabs.getTabAt(1).select();
        waitFor(() -> rows(news, R.id.list) == 1);
        row(news, R.id.list, 0).performClick();
        NewsDetailAty detail = next(NewsDetailAty.class);
        waitFor(() -> text(detail).contains("电池怎么扔\n有害垃圾\n46"));
        // The article body is loaded with loadDataWithBaseURL, so its data is checked rather than
        // a URL.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.contents)).getLastLoadDataWithBaseURL().data.contains("废电池"));

        Intent intent = new Intent().putExtra("id", "1").putExtra("flag", "index");
        NewsDetailAty section = start(NewsDetailAty.class, intent);
        waitFor(() -> text(section).contains("上海垃圾分类指南"));
        // Opened as a home section, the detail hides the watch view.
        assertEquals(View.GONE, section.findViewById(R.id.watch).getVisibility());
    }

    /**
     * The coupons sit in a plain ViewGroup, so the child at position is read directly instead of
     * through row.
     */
    private View coupon(DiscountDetailAty detail, int position) {
        return ((ViewGroup) detail.findViewById(R.id.list)).getChildAt(position).findViewById(R.id.coupon_exchange);
    }

    /**
     * Taps call, confirms the dialog's positive button, and idles so that the permission request
     * or the dial intent gets processed.
     */
    private void call(DiscountDetailAty detail) {
        click(detail, R.id.call);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void discountsExchangeCouponsAndCallTheShop() throws Exception {
        DiscountAty shops = start(DiscountAty.class, null);
        waitFor(() -> rows(shops, R.id.list) == 1);
        row(shops, R.id.list, 0).performClick();
        DiscountDetailAty detail = next(DiscountDetailAty.class);
        waitFor(() -> text(detail).contains("剩余5张"));
        assertTrue(text(detail).contains("绿色超市\n上海市南京路1号\n拨打电话\n积分可兑换优惠券"));
        // While logged out, exchange opens LoginAty instead. started only removes that intent, and
        // login() then lets the same button exchange.
        coupon(detail, 0).performClick();
        started(LoginAty.class);
        login();
        coupon(detail, 0).performClick();
        waitForToast("兑换成功");
        assertTrue(text(detail).contains("剩余4张"));
        // The count drops from 5 to 4 both on screen and in the server's JSON, so the exchange is
        // stored on the server.
        assertEquals("4", server.data.getAsJsonArray("coupons").get(0).getAsJsonObject().get("surplus").getAsString());
        coupon(detail, 1).performClick();
        waitForToast("优惠券已兑完");

        call(detail);
        // Feeds a denied CALL_PHONE result straight into the screen's callback.
        detail.onRequestPermissionsResult(272, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("请求权限失败，暂时无法拨打电话");
        // Drops intents queued by the first attempt, such as the permission request, so the next
        // one read is the call.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call(detail);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:02100000001", dial.getDataString());
        // Tapping the address tries to open a map app; with none installed, the screen shows a
        // toast.
        click(detail, R.id.address);
        waitForToast("请安装百度地图");
    }

    @Test
    public void collectorShowsItsTypesAndIsTextedAndCalled() throws Exception {
        RecoveryAty collectors = start(RecoveryAty.class, null);
        waitFor(() -> rows(collectors, R.id.list) == 1);
        row(collectors, R.id.list, 0).performClick();
        RecoveryDetailAty detail = next(RecoveryDetailAty.class);
        waitFor(() -> text(detail).contains("张师傅\n上海市徐汇区"));
        ViewGroup types = detail.findViewById(R.id.classify);
        // Tag children 0 and 2 are selected and 1 is not, following the collector's types in the
        // stub data.
        assertTrue(types.getChildAt(0).isSelected() && !types.getChildAt(1).isSelected() && types.getChildAt(2).isSelected());
        click(detail, R.id.message);
        // Messaging needs no permission; calling does, so it is granted before the call tap.
        assertEquals("smsto:13900000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.call);
        assertEquals("tel:13900000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        click(detail, R.id.back);
        assertTrue(detail.isFinishing());
        // The detail screen has no visible action bar and uses its own back button.
        assertFalse(detail.getSupportActionBar().isShowing());
    }
}
