/*
 * Shows the current DataSet user's avatar, nickname and account, and sends a tap on the phone row
 * to ValidatePhoneAty. onCreateActivity only sets the title and the click listener. The fields are
 * filled in onResume, so when this screen comes back to the front after the phone change it shows
 * the new account.
 */
package com.milatec.garbageking.ui.mine.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.DataSet;
import com.milatec.garbageking.config.User;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.mine.phone.ValidatePhoneAty;

/**
 * 个人信息: the user's head, nickname and phone; the phone row leads to changing it.
 */
public class UserInfoAty extends BaseAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("个人信息");
        // The activity itself is the listener, and onClick does not check which view was tapped,
        // so any other view given this listener would also open phone validation.
        findViewById(R.id.userinfo_phone).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is read again on every resume, and its getters are called directly, so DataSet
        // must hold a user before this screen resumes.
        User user = DataSet.getInstance().getUser();
        // ic_default_head is the drawable passed in as the default for the head image.
        ImageLoader.loadUrl2CircleImage(glide, user.getHead(), findViewById(R.id.userinfo_head), R.drawable.ic_default_head);
        ((TextView) findViewById(R.id.userinfo_name)).setText(user.getNickname());
        ((TextView) findViewById(R.id.userinfo_phone)).setText(user.getAccount());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_user_info;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is needed because this screen makes no requests; initialized and
        // requestData stay empty.
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onClick(View v) {
        startActivity(ValidatePhoneAty.class, null);
    }
}
