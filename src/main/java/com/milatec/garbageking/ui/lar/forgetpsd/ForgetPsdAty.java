/*
 * First step of password reset: the user enters a phone number, requests a code and then submits
 * the phone and code to the presenter. The presenter answers through ForgetPsdView. startCountdown
 * disables the code button and runs the AppCountdown, and openSetNewPsd passes the phone on to
 * SetNewPsdAty as the account.
 */
package com.milatec.garbageking.ui.lar.forgetpsd;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.AppCountdown;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.lar.SetNewPsdAty;

public class ForgetPsdAty extends BaseAty<ForgetPsdView, ForgetPsdPresenterImpl> implements ForgetPsdView {
    @BindView(R.id.forget_phone)
    EditText etxtPhone;
    @BindView(R.id.forget_code)
    EditText etxtCode;
    @BindView(R.id.forget_get_code)
    TextView tvGetcode;

    private AppCountdown appCountdown;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("忘记密码");
        // The countdown is created and given the code button here, before any startCountdown call
        // can reach start.
        appCountdown=new AppCountdown();
        appCountdown.play(tvGetcode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is stopped together with the screen it was given.
        appCountdown.stop();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_forget_psd;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected ForgetPsdPresenterImpl getPresenter() {
        return new ForgetPsdPresenterImpl();
    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.forget_get_code, R.id.forget_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_get_code:
                presenter.sendCode(Commonly.getViewText(etxtPhone));
                break;
            case R.id.forget_next:
                presenter.verifyCode(Commonly.getViewText(etxtPhone), Commonly.getViewText(etxtCode));
                break;
        }
    }

    @Override
    public void startCountdown() {
        // The button is greyed and disabled before counting starts, so it cannot be pressed again
        // while the countdown runs.
        tvGetcode.setTextColor(Color.parseColor("#656565"));
        tvGetcode.setEnabled(false);
        appCountdown.start();
    }

    @Override
    public void openSetNewPsd() {
        Bundle bundle = new Bundle();
        // The phone is read from the field at this moment, so an edit made after verification
        // changes the account sent on.
        bundle.putString("account", Commonly.getViewText(etxtPhone));
        startActivity(SetNewPsdAty.class, bundle);
    }
}
