/*
 * Opens the "url" intent extra as a product page in a WebView that Butter Knife binds. Links are
 * handled by a plain WebViewClient.
 */
package com.milatec.garbageking.ui.taobaoke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.garbageking.R;
import com.milatec.garbageking.ui.BaseAty;

/**
 * Shows the page of the "url" it is started with, following its links in place.
 */
public class WebAty extends BaseAty {

    /**
     * Filled by the generated binding; onCreateActivity uses it directly, so binding must happen
     * before that call.
     */
    @BindView(R.id.web)
    WebView webView;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("商品详情");
        // WebView leaves JavaScript off by default, so pages that need scripts would not run
        // without this line.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, link taps load in this view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_web;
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

    }
}
