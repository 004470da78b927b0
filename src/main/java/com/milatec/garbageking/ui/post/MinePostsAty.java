package com.milatec.garbageking.ui.post;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.garbageking.R;
import com.milatec.garbageking.ui.BaseAty;

/**
 * 我的发布
 */
public class MinePostsAty extends BaseAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("我的发布");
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
