/*
 * Second registration screen. It takes the phone from the previous step's Bundle and checks that
 * the password is filled in and typed the same twice. It then posts both copies to
 * Passport/register. On completion it shows the server's message, closes RegisterPhoneAty through
 * AppManager and finishes itself, leaving the screen that sat below the registration flow.
 */
package com.milatec.garbageking.ui.lar.registerpsd;

import android.os.Bundle;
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
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.lar.registerphone.RegisterPhoneAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Second step of registering: the password for the verified phone; then back to login.
 */
public class RegisterPsdAty extends BaseAty {
    @BindView(R.id.register_psd)
    EditText etxtPsd;
    @BindView(R.id.register_repsd)
    EditText etxtRepsd;

    private String phone;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("设置密码");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_register_psd;
    }

    @Override
    protected void initialized() {
        // getExtras() returns null when the launcher passed no Bundle; RegisterPhoneAty always
        // passes one with key "phone".
        phone = getIntent().getExtras().getString("phone");
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the request is made directly in onClick.
        return null;
    }

    @Override
    protected void requestData() {

    }

    @OnClick(R.id.register)
    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(Commonly.getViewText(etxtPsd))) {
            showToast("请输入密码");
            return;
        }
        // Only the first field is checked for emptiness. Once it is filled, the equality test also
        // rejects an empty repeat: "abc" against "" or "abd" shows the mismatch toast.
        if (!TextUtils.equals(Commonly.getViewText(etxtPsd), Commonly.getViewText(etxtRepsd))) {
            showToast("两次输入的密码不一样");
            return;
        }
        showProgress();
        HttpParams params = new HttpParams();
        params.put("account", phone);
        params.put("password", Commonly.getViewText(etxtPsd));
        params.put("re_password", Commonly.getViewText(etxtRepsd));
        params.put("m_category", "1");
        new ApiTool<MilaTecResponse<Void>>().postApi("Passport/register", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                showToast(data.getMessage());
                // RegisterPhoneAty is closed before this screen finishes, so pressing back does
                // not return to the phone step.
                AppManager.getInstance().killActivity(RegisterPhoneAty.class);
                finish();
            }
        });
    }
}
