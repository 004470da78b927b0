/*
 * Guide screen with its action bar hidden and a single start button. Tapping the button stores
 * false under the "isFirst5" preference, opens MainAty and finishes, so back does not return here.
 */
package com.milatec.garbageking.ui.loading;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.zero.android.common.util.PreferencesUtils;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.garbageking.R;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.MainAty;

import org.xutils.x;

/**
 * Shown on the first launch only; its button marks the guide as seen.
 */
public class GuideAty extends BaseAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // The start button's listener is set here, while initialized() stays empty.
        mActionBar.hide();
        findViewById(R.id.guide_start).setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_guide;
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

    @Override
    public void onClick(View v) {
        // Written through the application context from x.app(), not this activity, before MainAty
        // is opened.
        PreferencesUtils.putBoolean(x.app(), "isFirst5", false);
        startActivity(MainAty.class, null);
        finish();
    }
}
