/*
 * Checks the phone and code locally before asking RegisterPhoneInteractorImpl to send or verify a
 * code, then maps its results onto the view.
 */
package com.milatec.garbageking.ui.lar.registerphone;

import android.text.TextUtils;

public class RegisterPhonePresenterImpl extends RegisterPhonePresenter<RegisterPhoneView> implements RegisterPhoneInteractor.OnRequestFinishListener {
    RegisterPhoneInteractor interactor = new RegisterPhoneInteractorImpl();

    @Override
    void sendCode(String phone) {
        // Only the length is checked. "1234567890" (10 characters) is rejected, while any input of
        // 11 or more characters passes, digits or not.
        if (phone.length() < 11) {
            view.showToast("请填写11位手机号");
            return;
        }
        view.showProgress();
        interactor.sendCode(phone, this);
    }

    @Override
    void verifyCode(String phone, String code) {
        if (phone.length() < 11) {
            view.showToast("请填写11位手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.showToast("请填写验证码");
            return;
        }
        view.showProgress();
        interactor.verifyCode(phone, code, this);
    }

    @Override
    public void onGetCode(String msg) {
        view.showToast(msg);
        view.startCountdown();
    }

    @Override
    public void onVerifySuccess(String phone) {
        // The phone handed back is not used here; the view rereads its own field.
        view.openRegisterPsd();
    }
}
