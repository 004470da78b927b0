/*
 * First registration screen. It collects a phone number and a code and leaves both checks to
 * RegisterPhonePresenterImpl, then reacts to its callbacks. After a code is sent, the get-code
 * label is greyed, disabled and handed to an AppCountdown. After the code is verified, the phone
 * goes in a Bundle under key "phone" to RegisterPsdAty, which closes this screen through
 * AppManager when registration completes.
 */
package com.milatec.garbageking.ui.lar.registerphone;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.milatec.frame.tool.Commonly;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.AppCountdown;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.lar.registerpsd.RegisterPsdAty;

/**
 * First step of registering: the phone, verified with a code.
 */
public class RegisterPhoneAty extends BaseAty<RegisterPhoneView, RegisterPhonePresenterImpl> implements RegisterPhoneView {
    private EditText etxtPhone;
    private EditText etxtCode;
    private TextView tvGetcode;

    /**
     * Drives the get-code label between sends; it is created in onCreateActivity and stopped in
     * onDestroy.
     */
    private AppCountdown appCountdown;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("注册");
        appCountdown = new AppCountdown();
        appCountdown.play(tvGetcode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is stopped together with the screen that owns its label.
        appCountdown.stop();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_register_phone;
    }

    @Override
    protected void initialized() {
        etxtPhone = findViewById(R.id.register_phone);
        etxtCode = findViewById(R.id.register_code);
        tvGetcode = findViewById(R.id.register_get_code);
        findViewById(R.id.register_get_code).setOnClickListener(this);
        findViewById(R.id.register_next).setOnClickListener(this);
    }

    @Override
    protected RegisterPhonePresenterImpl getPresenter() {
        return new RegisterPhonePresenterImpl();
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_get_code:
                presenter.sendCode(Commonly.getViewText(etxtPhone));
                break;
            case R.id.register_next:
                presenter.verifyCode(Commonly.getViewText(etxtPhone), Commonly.getViewText(etxtCode));
                break;
        }
    }

    @Override
    public void startCountdown() {
        // Grey text and the disabled state block further taps while the countdown started next is
        // running.
        tvGetcode.setTextColor(Color.parseColor("#656565"));
        tvGetcode.setEnabled(false);
        appCountdown.start();
    }

    @Override
    public void openRegisterPsd() {
        Bundle bundle = new Bundle();
        // The phone is read again from the field at this moment, not taken from the value that was
        // verified.
        bundle.putString("phone", Commonly.getViewText(etxtPhone));
        startActivity(RegisterPsdAty.class, bundle);
    }
}
