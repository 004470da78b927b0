/*
 * Base for the app's Robolectric tests. Before each test it points xUtils at this test's
 * Application and starts a StubServer on port 18080. After each test it destroys the activities
 * opened through start, newest first, and stops the server. start records each controller, and
 * resume and teardown find activities through those controllers. The other helpers act like a user
 * and read the screen. click and type change views. next and started take the Intent the app last
 * sent. waitFor pumps the main looper until asynchronous answers land. text, rows and row read
 * what is shown.
 */
package com.milatec.garbageking;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.BaseApplication;
import com.milatec.frame.config.LoginStatus;
import com.milatec.garbageking.config.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh stub server, and goes from screen to screen as
 * Android would start them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Protected so that tests can replace it after stopping it and can read its data and codes.
     * stopAll stops whichever server is in the field at the end.
     */
    protected StubServer server;
    /**
     * Kept in start order; stopAll walks it backwards.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // xUtils keeps the first Application it is given; a process has one, a test run one a test.
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        // A new server each test keeps changed coupons, codes and passwords from carrying into the
        // next test.
        server = StubServer.start(18080);
    }

    @After
    public void stopAll() {
        // Newest first, so each screen is torn down before the one that opened it. Finished
        // activities are not destroyed by Robolectric on their own, so they get destroyed here
        // too.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) {
                controllers.get(i).pause().stop().destroy();
            }
        }
        server.stop();
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs create, start, resume and makes the window visible. A null intent gives the
        // class a default launch intent.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the screen that the app asked for last, which must be of the given class. */
    protected <T extends Activity> T next(Class<T> cls) throws Exception {
        // The new screen receives the app's own intent, extras included.
        return start(cls, started(cls));
    }

    /** Runs the main looper until the condition holds, as the server's answers come in. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        // 300 rounds of 20 ms allow roughly six real seconds for the server thread. idle runs only
        // tasks that are due now and never advances the clock.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    protected void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Reset so that a later waitForToast with the same text cannot match this toast again.
        ShadowToast.reset();
    }

    protected void resume(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                // pause then resume runs onResume again, which is where screens such as
                // UserInfoAty reread their data.
                controller.pause().resume();
            }
        }
    }

    protected int rows(Activity activity, int listId) {
        // The list must already have an adapter.
        return ((SwipeToLoadRecyclerView) activity.findViewById(listId)).getRecyclerView().getAdapter().getItemCount();
    }

    /** A row of a SwipeToLoadRecyclerView, laid out; the position counts its header views. */
    protected View row(Activity activity, int listId, int position) {
        RecyclerView list = ((SwipeToLoadRecyclerView) activity.findViewById(listId)).getRecyclerView();
        // A fixed 480 by 4000 measure and layout binds the rows even if the window has not laid
        // out newly arrived data. findViewHolderForAdapterPosition gives null for a position that
        // was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected Intent started(Class<?> cls) throws Exception {
        // peek leaves the intent queued until it appears. getNext then removes it, so each call
        // sees the next started screen. The class assertion catches a screen started out of order.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted, such as a start request or a tab
        // switch.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the text is set, with no key events; TextWatchers still fire.
     */
    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected void login() {
        // Fakes a logged-in user without the server by setting the user info and the login flag
        // directly.
        BaseApplication.getInstance().setUserInfo(GSONUtils.fromJson("{\"m_id\":\"1\",\"account\":\"13800000001\",\"nickname\":\"小王\",\"head\":\"\"}", User.class));
        LoginStatus.setLogin(true);
    }

    /**
     * Collects the visible text depth-first, one line per non-empty TextView. For example, a title
     * view followed by a subtitle view gives "title\nsubtitle\n". Tests match runs of these lines,
     * so the layout order matters.
     */
    protected static String text(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // Returning here skips the whole subtree, so children of a hidden parent never show up.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed text appear as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
