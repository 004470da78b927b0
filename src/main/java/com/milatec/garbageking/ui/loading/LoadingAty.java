/*
 * Shows a full-screen splash for about two seconds, then opens the guide or the main screen.
 * Set-up is split across initialized(), which creates the timer, and onCreateActivity, which hides
 * the window chrome, starts location and starts the timer. requestData runs three posts that fill
 * ProjectCache. The posts and the timer are independent: navigation happens when the timer ends
 * whether or not any response has arrived.
 */
package com.milatec.garbageking.ui.loading;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import cn.zero.android.common.util.PreferencesUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.ProjectCache;
import com.milatec.garbageking.modle.IntegerExchange;
import com.milatec.garbageking.modle.PostText;
import com.milatec.garbageking.modle.ShareInfo;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.MainAty;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

public class LoadingAty extends BaseAty {

    /**
     * Created in initialized(). onCreateActivity and onDestroy dereference it, so initialized must
     * run before either.
     */
    private Timer timer;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActionBar.hide();
        application.startBDLocation(null);
        // Starts the two-second countdown whose onFinish calls startNext.
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from firing later, so startNext does not open a screen from a
        // destroyed activity.
        timer.cancel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_loading;
    }

    @Override
    protected void initialized() {
        timer = new Timer();
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; this screen calls ApiTool directly in requestData.
        return null;
    }

    @Override
    protected void requestData() {
        HttpParams params = new HttpParams();
        // One params object, holding only m_category = 1, is shared by all three requests below.
        params.put("m_category", 1);
        // Each callback stores its part of the response in ProjectCache. Nothing here waits for
        // them before the timer moves on.
        new ApiTool<MilaTecResponse<PostText>>().postApi("Index/user_release", params, new ApiListener<MilaTecResponse<PostText>>() {
            @Override
            public void onComplete(MilaTecResponse<PostText> result, Call call, Response response) {
                ProjectCache.saveRelease(result.getData().getContent());
            }
        });

        new ApiTool<MilaTecResponse<IntegerExchange>>().postApi("Index/exchange", params, new ApiListener<MilaTecResponse<IntegerExchange>>() {
            @Override
            public void onComplete(MilaTecResponse<IntegerExchange> result, Call call, Response response) {
                ProjectCache.saveExchangeInteger(result.getData().getUserIntegral());
            }
        });

        new ApiTool<MilaTecResponse<ShareInfo>>().postApi("System/shareDown", params, new ApiListener<MilaTecResponse<ShareInfo>>() {
            @Override
            public void onComplete(MilaTecResponse<ShareInfo> result, Call call, Response response) {
                ProjectCache.setShareInfo(result.getData());
            }
        });

    }

    private void startNext() {
        Intent intent = new Intent();
        // While the isFirst5 preference is absent, the default true routes to GuideAty; only a
        // stored false goes to MainAty.
        if (PreferencesUtils.getBoolean(x.app(), "isFirst5", true)) {
            intent.setClass(this, GuideAty.class);
        } else {
            intent.setClass(this, MainAty.class);
        }
        startActivity(intent);
        // finish removes the splash, so Back from the next screen does not return here.
        finish();
    }

    private class Timer extends CountDownTimer {

        public Timer() {
            // 2000 ms in total with 1000 ms ticks. onTick does nothing, so only the end, about 2 s
            // after start, matters.
            super(2000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            startNext();
        }
    }

}
