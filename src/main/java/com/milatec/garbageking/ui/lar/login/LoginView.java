/*
 * Callbacks the login presenter uses to open registration or deliver the logged-in User.
 */
package com.milatec.garbageking.ui.lar.login;

import com.milatec.frame.ui.BaseView;
import com.milatec.garbageking.config.User;

public interface LoginView extends BaseView {

    void openRegister();

    void onLoginSuccess(User user);

}
