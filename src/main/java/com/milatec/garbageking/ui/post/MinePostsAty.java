/*
 * Reuses PostsAty's screen under its own title. Because super is not called, the parent's title
 * choice from the "id" extra is skipped.
 */
package com.milatec.garbageking.ui.post;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 我的发布: the user's own posts.
 */
public class MinePostsAty extends PostsAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("我的发布");
    }
}
