/*
 * Hosts the two main pages, IndexFgt and MineFgt, in one container and swaps between them from a
 * bottom RadioGroup; it also offers a WeChat share of the cached share info. onCreateActivity adds
 * both fragments once and hides the mine page. Tab changes then only show and hide, so each
 * fragment keeps its views and loaded data. showShare reads ProjectCache's ShareInfo, so that
 * cache must be filled before it is called.
 */
package com.milatec.garbageking.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.ProjectCache;
import com.milatec.garbageking.modle.ShareInfo;
import com.milatec.garbageking.ui.index.IndexFgt;
import com.milatec.garbageking.ui.mine.MineFgt;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The main window: the home and mine pages, switched by the two tabs at the bottom.
 */
public class MainAty extends BaseAty {

    private Fragment indexFgt;

    private Fragment mineFgt;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        indexFgt = new IndexFgt();
        mineFgt = new MineFgt();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.main_content, indexFgt)
                .add(R.id.main_content, mineFgt)
                .hide(mineFgt)
                .commit();
        ((RadioGroup) findViewById(R.id.main_tabs)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than main_index counts as the mine tab, so a third tab
                // added to main_tabs would also show the mine page.
                boolean index = checkedId == R.id.main_index;
                getSupportFragmentManager().beginTransaction()
                        .show(index ? indexFgt : mineFgt)
                        .hide(index ? mineFgt : indexFgt)
                        .commit();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_main;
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

    /**
     * Shares the server's share info (kept by LoadingAty) to a WeChat chat.
     */
    public void showShare() {
        String appId = getString(R.string.wechat_app_id);
        // A new API object is made on every share, and registerApp with the same id runs just
        // before sendReq below.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
        // Without WeChat installed, the user gets a toast and nothing is built or sent.
        if (!api.isWXAppInstalled()) {
            showToast("您还没有安装微信");
            return;
        }
        ShareInfo shareInfo = ProjectCache.getShareInfo();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareInfo.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareInfo.getTitle();
        message.description = shareInfo.getContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag only has to tell requests apart, so the current millisecond count is
        // appended to the word webpage.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends the page into a chat rather than to the moments feed or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.registerApp(appId);
        api.sendReq(req);
    }
}
