/*
 * Validates login input, then runs the login request through LoginInteractorImpl and hands the
 * User from the response body to the view.
 */
package com.milatec.garbageking.ui.lar.login;

import android.text.TextUtils;

import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.config.User;

public class LoginPresenterImpl extends LoginPresenter<LoginView> implements LoginInteractor.OnRequestFinishedListener {
    LoginInteractor interactor = new LoginInteractorImpl();

    @Override
    void onClickRegister() {
        view.openRegister();
    }

    @Override
    void login(String account, String password) {
        // The account is checked before the password, so with both empty only the account prompt
        // shows and nothing is sent. TextUtils.isEmpty treats null as empty too.
        if (TextUtils.isEmpty(account)) {
            view.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showToast("请输入密码");
            return;
        }
        view.showProgress();
        interactor.login(account, password, this);
    }

    @Override
    public void onLoginSuccess(MilaTecResponse<User> result) {
        view.onLoginSuccess(result.getData());
    }
}
