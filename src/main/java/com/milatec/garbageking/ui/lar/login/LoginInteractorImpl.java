/*
 * Sends the login request: account and password, plus a fixed m_category of "1", are posted to
 * Passport/login. The parsed MilaTecResponse<User> is passed whole to the caller's listener, which
 * unwraps the User itself.
 */
package com.milatec.garbageking.ui.lar.login;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.config.User;

import okhttp3.Call;
import okhttp3.Response;

public class LoginInteractorImpl implements LoginInteractor {

    @Override
    public void login(String account, String password, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("password", password);
        // m_category is sent as the string "1" alongside the user's credentials.
        params.put("m_category", "1");
        new ApiTool<MilaTecResponse<User>>().postApi("Passport/login", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> result, Call call, Response response) {
                listener.onLoginSuccess(result);
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                // Only the ApiListener default handling runs on error; the caller's listener gets
                // no call when the request fails.
                super.onError(msg, call, response);
            }
        });
    }
}
