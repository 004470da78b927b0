/*
 * Sends the forgot-password verification requests. sendCode posts Verify/getVerify and verifyCode
 * posts Verify/checkVerify, each passing the server's message to the given listener. Both start
 * from the params built by params, so the phone, the forget value and m_category go with each
 * call, and verifyCode adds the code as verify.
 */
package com.milatec.garbageking.ui.lar.forgetpsd;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPsdInteractorImpl implements ForgetPsdInteractor {

    @Override
    public void sendCode(String phone, final OnRequestFinishListener listener) {
        new ApiTool<MilaTecResponse<Void>>().postApi("Verify/getVerify", params(phone), new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                // Only the completion callback is handled, and the server's message is passed on
                // unchanged.
                listener.onGetCode(data.getMessage());
            }
        });
    }

    @Override
    public void verifyCode(String phone, String code, final OnRequestFinishListener listener) {
        HttpParams params = params(phone);
        params.put("verify", code);
        new ApiTool<MilaTecResponse<Void>>().postApi("Verify/checkVerify", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                listener.onVerifySuccess(data.getMessage());
            }
        });
    }

    /**
     * A fresh HttpParams is built for every call, so the verify value that verifyCode adds never
     * carries over into a later sendCode request.
     */
    private HttpParams params(String phone) {
        HttpParams params = new HttpParams();
        params.put("account", phone);
        params.put("unique_code", "forget");
        params.put("m_category", "1");
        return params;
    }
}
