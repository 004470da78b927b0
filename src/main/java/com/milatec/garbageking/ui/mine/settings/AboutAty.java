/*
 * About screen. It shows the app logo, fetches the about text from System/about and renders the
 * returned content as HTML in a WebView. Views are bound by ButterKnife and there is no presenter.
 */
package com.milatec.garbageking.ui.mine.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.modle.PostText;
import com.milatec.garbageking.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class AboutAty extends BaseAty {

    @BindView(R.id.about_logo)
    ImageView imageView;
    @BindView(R.id.about_content)
    WebView webView;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("关于我们");
        imageView.setImageResource(R.drawable.ic_logo);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_about;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        showProgress();
        HttpParams params = new HttpParams();
        params.put("m_category", "1");
        new ApiTool<MilaTecResponse<PostText>>().postApi("System/about", params, new ApiListener<MilaTecResponse<PostText>>() {
            @Override
            public void onComplete(MilaTecResponse<PostText> data, Call call, Response response) {
                // With a null base URL the page loads as about:blank, so relative links in the
                // content do not resolve against the server. getData() must be non-null here.
                webView.loadDataWithBaseURL(null, data.getData().getContent(), "text/html", "utf-8", null);
            }
        });
    }
}
