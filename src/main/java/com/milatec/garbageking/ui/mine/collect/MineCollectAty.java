/*
 * Reuses PostsAty as it is, except for onCreateActivity, which here only sets the title.
 */
package com.milatec.garbageking.ui.mine.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.milatec.garbageking.ui.post.PostsAty;

/**
 * 我的收藏: the posts the user keeps.
 */
public class MineCollectAty extends PostsAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("我的收藏");
    }
}
