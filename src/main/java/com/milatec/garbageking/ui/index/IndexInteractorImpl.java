/*
 * Fetches home-screen data over two separate HTTP calls and reports each outcome to an
 * OnRequestFinishListener. index posts the city parameters through ApiTool and maps its success,
 * error and finish callbacks one-to-one onto the listener. taobao does a plain OkGo GET and
 * forwards only matching bodies. The two calls share no state, so a caller may run both at once.
 */
package com.milatec.garbageking.ui.index;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.modle.Index;

import okhttp3.Call;
import okhttp3.Response;

public class IndexInteractorImpl implements IndexInteractor {

    @Override
    public void index(String city_id, String city_name, final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_category", "1");
        params.put("city_id", city_id);
        params.put("city_name", city_name);
        new ApiTool<MilaTecResponse<Index>>().postApi("Index/index", params, new ApiListener<MilaTecResponse<Index>>() {

            @Override
            public void onComplete(MilaTecResponse<Index> data, Call call, Response response) {
                listener.onGetIndexData(data.getData());
            }

            @Override
            public void onError(String error, Call call, Response response) {
                listener.onGetIndexDataError();
            }

            @Override
            public void onFinish() {
                listener.onGetIndexDataFinish();
            }
        });
    }

    @Override
    public void taobao(final OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("apiKey", "YOUR_API_KEY");
        params.put("type", 2);
        params.put("page", 1);
        params.put("pageSize", 10);
        params.put("sort", 1);
        // Tagging the request with the AppManager instance lets OkGo cancel it as part of a group
        // under that tag.
        OkGo.<String>get("http://www.lanlanlife.com/product/column")
                .tag(AppManager.getInstance())
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        // The raw body is forwarded only when it contains the literal text
                        // "code":1001. Any other body is dropped without an error callback, though
                        // onFinish still notifies the listener.
                        if (response.body().contains("\"code\":1001")) {
                            listener.onTaobaoData(response.body());
                        }
                    }

                    @Override
                    public void onFinish() {
                        listener.onTaobaoDataFinish();
                    }
                });
    }
}
