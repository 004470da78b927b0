/*
 * Network contract for password reset: sends a code to a phone and verifies it, reporting success
 * messages to the listener.
 */
package com.milatec.garbageking.ui.lar.forgetpsd;

public interface ForgetPsdInteractor {

    void sendCode(String phone,OnRequestFinishListener listener);

    void verifyCode(String phone, String code, OnRequestFinishListener listener);

    interface OnRequestFinishListener {

        void onGetCode(String msg);

        void onVerifySuccess(String msg);
    }
}
