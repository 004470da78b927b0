/*
 * Contract for the phone step of registration. sendCode reports through onGetCode, and verifyCode
 * reports through onVerifySuccess with the phone.
 */
package com.milatec.garbageking.ui.lar.registerphone;

public interface RegisterPhoneInteractor {

    interface OnRequestFinishListener {
        void onGetCode(String msg);

        void onVerifySuccess(String phone);
    }

    void sendCode(String phone, OnRequestFinishListener listener);

    void verifyCode(String phone, String code, OnRequestFinishListener onRequestFinishListener);

}
