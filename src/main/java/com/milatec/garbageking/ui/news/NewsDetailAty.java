/*
 * Shows one article. initialized reads the id and an optional flag from the launch extras, and
 * onCreateActivity prepares a transparent WebView with JavaScript enabled. requestData then posts
 * the id to one of two endpoints, chosen by flag. With flag "index" the special-article endpoint
 * is used and the view count is hidden. Otherwise the news endpoint is used and the count is
 * shown. The article body arrives as HTML and is rendered in the WebView.
 */
package com.milatec.garbageking.ui.news;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.modle.NewsDetail;
import com.milatec.garbageking.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class NewsDetailAty extends BaseAty {

    @BindView(R.id.newstitle)
    TextView title;// 标题
    @BindView(R.id.subtitle)
    TextView subtitle;// 副标题
    @BindView(R.id.watch)
    TextView watch;// 浏览量
    @BindView(R.id.contents)
    WebView content;// 内容

    /**
     * id names the article to fetch. flag decides both the endpoint and whether the view count is
     * shown.
     */
    private String id, flag;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_news_detail;
    }

    @Override
    protected void initialized() {
        // Expects launch extras. NewsAty passes a bundle holding only id, so flag stays null for
        // its launches and the news endpoint is used.
        flag = getIntent().getExtras().getString("flag");
        id = getIntent().getExtras().getString("id");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("详情");

        content.getSettings().setJavaScriptEnabled(true);
        content.getSettings().setDefaultTextEncodingName("utf-8");
        //设置WebView的背景为透明色
        content.setBackgroundColor(Color.TRANSPARENT);
        // The background drawable's alpha is cleared as well, so the page shows through behind the
        // article.
        content.getBackground().setAlpha(0);
    }

    @Override
    protected void requestData() {
        showProgress();
        HttpParams params = new HttpParams();
        params.put("m_category", "1");
        params.put("id", id);
        // Example: flag "index" posts to System/SpecialArticle, while a null flag from NewsAty
        // posts to News/index.
        new ApiTool().postApi(StringUtils.equals(flag, "index") ? "System/SpecialArticle" : "News/index", params, new ApiListener<MilaTecResponse<NewsDetail>>() {
            @Override
            public void onComplete(MilaTecResponse<NewsDetail> data, Call call, Response response) {
                final NewsDetail newsDetail = data.getData();
                title.setText(newsDetail.getTitle());
                subtitle.setText(newsDetail.getSubtitle());
                if (StringUtils.equals(flag, "index")) {
                    watch.setVisibility(View.GONE);
                } else {
                    // The amount is converted with String.valueOf before it is set as the text.
                    watch.setText(String.valueOf(newsDetail.getAmount()));
                }
                // A null base URL with the MIME type and encoding given renders the content string
                // as HTML in UTF-8.
                content.loadDataWithBaseURL(null, newsDetail.getContent(), "text/html", "utf-8", null);
            }
        });
    }
}
