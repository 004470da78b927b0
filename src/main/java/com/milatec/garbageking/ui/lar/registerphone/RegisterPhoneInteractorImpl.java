/*
 * Network side of the registration phone step. Both calls post to a Verify endpoint through
 * ApiTool with unique_code "register" and m_category "1". They report back only from the
 * listener's onComplete.
 */
package com.milatec.garbageking.ui.lar.registerphone;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class RegisterPhoneInteractorImpl implements RegisterPhoneInteractor {

    @Override
    public void sendCode(String phone, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("account", phone);
        params.put("unique_code", "register");
        params.put("m_category", "1");
        // Only the server's message is passed on; the Void body carries no data.
        new ApiTool<MilaTecResponse<Void>>().postApi("Verify/getVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                listener.onGetCode(data.getMessage());
            }
        });
    }

    @Override
    public void verifyCode(final String phone, String code, final OnRequestFinishListener onRequestFinishListener) {
        HttpParams params = new HttpParams();
        params.put("account", phone);
        // Sends the same account, unique_code and m_category as getVerify, plus the entered code
        // under "verify".
        params.put("verify", code);
        params.put("unique_code", "register");
        params.put("m_category", "1");
        new ApiTool<MilaTecResponse<Void>>().postApi("Verify/checkVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                onRequestFinishListener.onVerifySuccess(phone);
            }
        });
    }
}
