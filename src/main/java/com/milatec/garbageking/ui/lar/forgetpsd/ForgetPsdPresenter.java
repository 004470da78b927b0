/*
 * Presenter contract for the forgot-password screen: send a code, then verify it.
 */
package com.milatec.garbageking.ui.lar.forgetpsd;

import com.milatec.frame.ui.BasePresenter;

public abstract class ForgetPsdPresenter<T> extends BasePresenter<T> {

    abstract void sendCode(String phone);

    abstract void verifyCode(String phone, String code);
}
