/*
 * Shows one common-problem entry. The list item passed in the intent under "ret" supplies an id,
 * requestData posts it to System/commonProblem, and the reply's title and HTML content fill a text
 * view and a transparent web view. requestData reads bean, so it depends on initialized() having
 * run first.
 */
package com.milatec.garbageking.ui.mine.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.modle.Ret;
import com.milatec.garbageking.modle.RetDetail;
import com.milatec.garbageking.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class RetDetailAty extends BaseAty {

    @BindView(R.id.ret_title)
    TextView title;
    @BindView(R.id.ret_content)
    WebView content;

    private Ret.ListBean bean;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("常见问题");
        // JavaScript is enabled and UTF-8 is set as the default encoding, so the server's HTML
        // runs its scripts and shows non-ASCII text.
        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setDefaultTextEncodingName("utf-8");
        // A transparent colour plus alpha 0 makes the WebView transparent, so the page sits on the
        // activity's background.
        content.setBackgroundColor(Color.TRANSPARENT);
        content.getBackground().setAlpha(0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_ret_detail;
    }

    @Override
    protected void initialized() {
        // The extra must be present and must hold a Ret.ListBean; neither getExtras() nor the cast
        // has a fallback.
        bean = (Ret.ListBean) getIntent().getExtras().getSerializable("ret");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        HttpParams params = new HttpParams();
        params.put("m_category", "1");
        params.put("id", bean.getId());
        new ApiTool<MilaTecResponse<RetDetail>>().postApi("System/commonProblem", params, new ApiListener<MilaTecResponse<RetDetail>>() {
            @Override
            public void onComplete(MilaTecResponse<RetDetail> data, Call call, Response response) {
                title.setText(data.getData().getTitle());
                // With a null base URL the HTML is loaded as plain data, and giving the encoding
                // keeps Chinese text readable.
                content.loadDataWithBaseURL(null, data.getData().getContent(), "text/html", "utf-8", null);
            }
        });
    }
}
