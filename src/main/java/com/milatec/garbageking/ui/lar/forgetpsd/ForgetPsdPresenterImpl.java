/*
 * Presenter for resetting a forgotten password. It shows progress and hands the phone, or the
 * phone and code, to ForgetPsdInteractorImpl with itself as the callback. Each callback then
 * becomes a view action: a toast and countdown after a send, or the new-password screen after
 * verification.
 */
package com.milatec.garbageking.ui.lar.forgetpsd;

public class ForgetPsdPresenterImpl extends ForgetPsdPresenter<ForgetPsdView> implements ForgetPsdInteractor.OnRequestFinishListener {
    ForgetPsdInteractor interactor = new ForgetPsdInteractorImpl();

    @Override
    void sendCode(String phone) {
        view.showProgress();
        interactor.sendCode(phone, this);
    }

    @Override
    void verifyCode(String phone, String code) {
        view.showProgress();
        interactor.verifyCode(phone, code, this);
    }

    @Override
    public void onGetCode(String msg) {
        view.showToast(msg);
        view.startCountdown();
    }

    @Override
    public void onVerifySuccess(String msg) {
        view.openSetNewPsd();
    }
}
