/*
 * Sends a POST with the given params to the configured server through OkGo and hands the outcome
 * to an ApiListener. The reply body is read as a string and parsed into the listener's type
 * argument. It is routed to onComplete or onError depending on whether parsing worked and, for a
 * MilaTecResponse, on its status; transport errors also go to onError. When the request ends
 * either way, the progress of the BaseView on top of AppManager is removed, then the listener's
 * onFinish runs.
 */
package com.milatec.frame.web;

import android.app.Activity;

import cn.zero.android.common.util.GSONUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.AppConfig;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BaseView;
import com.milatec.frame.web.modle.MilaTecResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ApiTool<T> {

    /**
     * Posts the params to the server's path and reads the reply into the listener's type
     * argument. The current screen's progress is removed when the request ends.
     */
    public void postApi(String path, HttpParams params, final ApiListener<T> listener) {
        // The target type is read by reflection from the listener class's generic superclass. The
        // listener must therefore be a subclass that fixes T, such as new
        // ApiListener<MilaTecResponse<Version>>() {}; otherwise the cast to ParameterizedType
        // fails.
        final Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The path is appended to serverUrl with no separator added. The request is tagged with
        // the current activity so OkGo can cancel it by that tag.
        OkGo.<String>post(AppConfig.getInstance().getServerUrl() + path)
                .tag(AppManager.getInstance().currentActivity())
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        T result;
                        try {
                            // Any RuntimeException while parsing, such as from malformed JSON,
                            // goes to onError with a fixed parse-failure message, and onComplete
                            // is not called.
                            result = GSONUtils.fromJson(response.body(), type);
                        } catch (RuntimeException e) {
                            listener.onError("数据解析失败", response.getRawCall(), response.getRawResponse());
                            return;
                        }
                        // A MilaTecResponse whose status isn't 1 goes to onError with the server's
                        // message; successful replies and all other result types go to onComplete.
                        if (result instanceof MilaTecResponse && !((MilaTecResponse) result).isSuccess()) {
                            listener.onError(((MilaTecResponse) result).getMessage(), response.getRawCall(), response.getRawResponse());
                        } else {
                            listener.onComplete(result, response.getRawCall(), response.getRawResponse());
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Failures that OkGo reports are passed on with a fixed connection-failure
                        // message.
                        listener.onError("网络连接失败", response.getRawCall(), response.getRawResponse());
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls this after onSuccess or onError, so progress is removed once
                        // per request, before the listener's own onFinish.
                        Activity activity = AppManager.getInstance().currentActivity();
                        if (activity instanceof BaseView) {
                            ((BaseView) activity).removeProgress();
                        }
                        listener.onFinish();
                    }
                });
    }
}
