/*
 * Login screen. The account and password fields feed LoginPresenterImpl, which validates them,
 * calls the server, and answers through onLoginSuccess or openRegister. Forgot-password skips the
 * presenter and opens ForgetPsdAty directly. On success the user is stored on the application, the
 * shared LoginStatus flag is set and the screen finishes, which returns to whatever launched it.
 */
package com.milatec.garbageking.ui.lar.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.Commonly;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.User;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.lar.forgetpsd.ForgetPsdAty;
import com.milatec.garbageking.ui.lar.registerphone.RegisterPhoneAty;

public class LoginAty extends BaseAty<LoginView, LoginPresenterImpl> implements LoginView {
    private EditText etxtAccount;
    private EditText etxtPassword;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("登录");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_login;
    }

    @Override
    protected void initialized() {
        etxtAccount = findViewById(R.id.login_account);
        etxtPassword = findViewById(R.id.login_password);
        // All three buttons route to this activity's onClick, which tells them apart by view id.
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);
    }

    @Override
    protected LoginPresenterImpl getPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                // Raw field text is passed as typed; the empty checks live in the presenter.
                presenter.login(Commonly.getViewText(etxtAccount), Commonly.getViewText(etxtPassword));
                break;
            case R.id.login_register:
                presenter.onClickRegister();
                break;
            case R.id.login_forget:
                startActivity(ForgetPsdAty.class, null);
                break;
        }
    }

    @Override
    public void openRegister() {
        startActivity(RegisterPhoneAty.class, null);
    }

    @Override
    public void onLoginSuccess(User user) {
        // The user is stored before the login flag is set and before finish(), so the screen
        // returned to can already read both.
        application.setUserInfo(user);
        LoginStatus.setLogin(true);
        showToast("登录成功");
        finish();
    }
}
