/*
 * Screen for changing the signed-in user's phone number: one button requests a verification code
 * for the typed number, and another submits the new number and the code to the server. A countdown
 * attached to the code button starts after a code request succeeds and is stopped when the screen
 * is destroyed. The user comes from DataSet in initialized(). On success the user's account is
 * updated and handed to the application, then this screen and ValidatePhoneAty are closed.
 */
package com.milatec.garbageking.ui.mine.phone;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.milatec.garbageking.config.AppCountdown;
import com.milatec.garbageking.config.DataSet;
import com.milatec.garbageking.config.User;
import com.milatec.garbageking.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class ChangePhoneAty extends BaseAty {

    @BindView(R.id.change_phone)
    EditText etxtPhone;
    @BindView(R.id.change_phone_code)
    EditText etxtCode;
    @BindView(R.id.change_phone_getcode)
    TextView tvGetcode;

    private User user;
    private AppCountdown appCountdown;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("更改手机号");
        // The countdown is created and attached to the code button here, before any click can call
        // appCountdown.start(); onDestroy also relies on it being non-null.
        appCountdown = new AppCountdown();
        appCountdown.play(tvGetcode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that a successful code request started.
        appCountdown.stop();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_change_phone;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {
        user = DataSet.getInstance().getUser();
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.change_phone_getcode, R.id.change_phone_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_phone_getcode:
                //获取验证码
                if (Commonly.getViewText(etxtPhone).length() < 11) {
                    showToast("请填写11位手机号");
                    return;
                } else {
                    showProgress();
                }
                HttpParams params = new HttpParams();
                params.put("account", Commonly.getViewText(etxtPhone));
                params.put("unique_code", "register");
                params.put("m_category", "1");
                new ApiTool<MilaTecResponse<Void>>().postApi("Verify/getVerify", params, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                        showToast(data.getMessage());
                        // On success the button is greyed and disabled before the countdown
                        // starts, so it cannot be tapped again at once.
                        tvGetcode.setTextColor(Color.parseColor("#656565"));
                        tvGetcode.setEnabled(false);
                        appCountdown.start();
                    }
                });
                break;
            case R.id.change_phone_sure:
                if (Commonly.getViewText(etxtPhone).length() < 11) {
                    showToast("请填写11位手机号");
                    return;
                }
                if (TextUtils.isEmpty(Commonly.getViewText(etxtCode))) {
                    showToast("请填写验证码");
                    return;
                }
                showProgress();
                HttpParams httpParams = new HttpParams();
                // The stored user supplies m_id and the old account, and the input field supplies
                // new_account.
                httpParams.put("m_id", user.getM_id());
                httpParams.put("m_category", "1");
                httpParams.put("account", user.getAccount());
                httpParams.put("new_account", Commonly.getViewText(etxtPhone));
                httpParams.put("verify", Commonly.getViewText(etxtCode));
                new ApiTool<MilaTecResponse<Void>>().postApi("Center/modifyAccount", httpParams, new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                        showToast(data.getMessage());
                        // The local user record is changed only after the server replies, and it
                        // is then passed to application.setUserInfo.
                        user.setAccount(Commonly.getViewText(etxtPhone));
                        application.setUserInfo(user);
                        // When messages appear as a snackbar, closing is delayed 2000 ms so the
                        // reply stays visible; otherwise it runs at once. ValidatePhoneAty is
                        // closed as well, so that screen does not remain behind this one.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppManager.getInstance().killActivity(ValidatePhoneAty.class);
                                finish();
                            }
                        }, DataSet.getInstance().getAppConfig().isUseSnackBar() ? 2000 : 0);
                    }
                });
                break;
        }
    }
}
