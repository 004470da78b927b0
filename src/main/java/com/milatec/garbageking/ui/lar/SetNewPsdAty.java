/*
 * Final step of password reset: it takes the account passed in by the previous screen and checks
 * that the new password was entered and typed the same way twice. It then posts both values to
 * Passport/findPass. On success it shows the server message, asks AppManager to kill ForgetPsdAty
 * and finishes itself, with a delay when the app shows messages in a snack bar.
 */
package com.milatec.garbageking.ui.lar;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.DataSet;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.lar.forgetpsd.ForgetPsdAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 设置新密码
 */
public class SetNewPsdAty extends BaseAty {
    @BindView(R.id.forget_psd)
    EditText etxtNewPsd;
    @BindView(R.id.forget_repsd)
    EditText etxtNewRePsd;

    private String account;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("设置新密码");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_set_newpsd;
    }

    @Override
    protected void initialized() {
        // The account comes from the "account" extra that ForgetPsdAty puts in the Bundle when it
        // opens this screen; it is read once here and reused by every submit.
        account = getIntent().getExtras().getString("account");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick(R.id.forget_sure)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_sure:
                if (TextUtils.isEmpty(Commonly.getViewText(etxtNewPsd))) {
                    showToast("请输入新密码");
                    return;
                }
                // Both fields are compared exactly as read; on a mismatch nothing is sent.
                if (!TextUtils.equals(Commonly.getViewText(etxtNewPsd), Commonly.getViewText(etxtNewRePsd))) {
                    showToast("两次输入的密码不一样");
                    return;
                }
                showProgress();
                HttpParams params = new HttpParams();
                params.put("account", account);
                params.put("password", Commonly.getViewText(etxtNewPsd));
                params.put("re_password", Commonly.getViewText(etxtNewRePsd));
                params.put("m_category", "1");
                // Only onComplete is overridden, so error and finish handling are left to
                // ApiListener's defaults.
                new ApiTool<MilaTecResponse<Void>>().postApi("Passport/findPass", params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                        showToast(data.getMessage());
                        AppManager.getInstance().killActivity(ForgetPsdAty.class);
                        // With the snack-bar setting on, finish waits 2000 ms after the message is
                        // shown. Otherwise the delay is 0 and the Runnable runs on the next pass
                        // of the Handler's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, DataSet.getInstance().getAppConfig().isUseSnackBar() ? 2000L : 0L);
                    }
                });
                break;
        }
    }
}
