/*
 * Presenter contract for the phone step: requesting a code, then verifying that phone and code.
 */
package com.milatec.garbageking.ui.lar.registerphone;

import com.milatec.frame.ui.BasePresenter;

public abstract class RegisterPhonePresenter<T> extends BasePresenter<T> {

    abstract void sendCode(String phone);

    abstract void verifyCode(String phone, String code);

}
