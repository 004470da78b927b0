/*
 * Presenter contract for the login screen: opening registration and submitting account and
 * password.
 */
package com.milatec.garbageking.ui.lar.login;

import com.milatec.frame.ui.BasePresenter;

public abstract class LoginPresenter<T> extends BasePresenter<T> {

    abstract void onClickRegister();

    abstract void login(String account, String password);

}
