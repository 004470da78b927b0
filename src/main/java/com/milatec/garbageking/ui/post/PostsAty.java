package com.milatec.garbageking.ui.post;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.garbageking.R;
import com.milatec.garbageking.ui.BaseAty;

/**
 * 垃圾 or 宝贝 posts, by the home button (its view id in "id") that opened it.
 */
public class PostsAty extends BaseAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getIntExtra("id", 0) == R.id.garbage ? "垃圾" : "宝贝");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_plain;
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
