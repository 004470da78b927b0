package com.milatec.garbageking.ui.lar.login;

import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.config.User;

/**
 * Contract for the login request; the listener gets the full response wrapper.
 */
public interface LoginInteractor {

    interface OnRequestFinishedListener {
        /**
         * Gets the whole MilaTecResponse, not only the User inside it.
         */
        void onLoginSuccess(MilaTecResponse<User> result);
    }

    void login(String account, String password, OnRequestFinishedListener listener);

}
