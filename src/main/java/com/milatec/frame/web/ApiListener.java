package com.milatec.frame.web;

import android.app.Activity;
import android.widget.Toast;

import com.milatec.frame.BaseApplication;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BaseView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * T is the type that the reply's JSON is read into; ApiTool takes it from the listener's class.
 */
public abstract class ApiListener<T> {

    public abstract void onComplete(T result, Call call, Response response);

    public void onError(String message, Call call, Response response) {
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity instanceof BaseView) {
            ((BaseView) activity).showToast(message);
        } else {
            Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onFinish() {
    }
}
