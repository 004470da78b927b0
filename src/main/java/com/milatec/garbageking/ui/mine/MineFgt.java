/*
 * Renders the mine tab. On every resume it fills the header from the logged-in user or resets it
 * to a login prompt. Its click handlers open the account screens. The seven account entries all
 * require login and send a logged-out user to LoginAty instead, while settings and share work
 * without login. Its views and clicks are wired by MineFgt_ViewBinding.
 */
package com.milatec.garbageking.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.User;
import com.milatec.garbageking.ui.MainAty;
import com.milatec.garbageking.ui.lar.login.LoginAty;
import com.milatec.garbageking.ui.mine.collect.MineCollectAty;
import com.milatec.garbageking.ui.mine.coupon.MineCouponAty;
import com.milatec.garbageking.ui.mine.integer.MineIntegerAty;
import com.milatec.garbageking.ui.mine.ranking.RankingAty;
import com.milatec.garbageking.ui.mine.settings.SettingsAty;
import com.milatec.garbageking.ui.mine.user.UserInfoAty;
import com.milatec.garbageking.ui.post.MinePostsAty;

public class MineFgt extends BaseFragment {

    /**
     * Both view fields are filled by MineFgt_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.mine_head)
    ImageView imgvHead;
    @BindView(R.id.mine_name)
    TextView tvName;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginStatus.isLogin()) {
            // The cast assumes the application holds a User as its user info whenever LoginStatus
            // reports logged in.
            User user = (User) application.getUserInfo();
            tvName.setText(user.getNickname());
            String head = user.getHead();
            // Loads the head URL into imgvHead as a circle, passing ic_default_head as the
            // fallback drawable.
            ImageLoader.loadUrl2CircleImage(glide, head, imgvHead, R.drawable.ic_default_head);
        } else {
            // When logged out, a fixed login-or-register label and the default head replace any
            // earlier user's name and picture.
            tvName.setText("登录 | 注册");
            imgvHead.setImageResource(R.drawable.ic_default_head);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_mine;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.coupon, R.id.info, R.id.integer, R.id.mine_name, R.id.paihang, R.id.post, R.id.collect})
    public void onOrderClick(View v) {
        // The login gate comes first: any of the seven ids opens LoginAty when logged out and
        // returns before the switch.
        if (!LoginStatus.isLogin()) {
            startActivity(LoginAty.class, null);
            return;
        }
        // mine_name has no case, so for a logged-in user a tap on the name starts nothing.
        switch (v.getId()) {
            case R.id.info:
                startActivity(UserInfoAty.class, null);
                break;
            case R.id.collect:
                startActivity(MineCollectAty.class, null);
                break;
            case R.id.paihang:
                startActivity(RankingAty.class, null);
                break;
            case R.id.post:
                startActivity(MinePostsAty.class, null);
                break;
            case R.id.coupon:
                startActivity(MineCouponAty.class, null);
                break;
            case R.id.integer:
                startActivity(MineIntegerAty.class, null);
                break;
        }
    }

    @OnClick({R.id.settings, R.id.share})
    public void onFeedBackClick(View v) {
        // There is no login check here. The share branch casts the host context to MainAty, so
        // this fragment must be inside MainAty.
        switch (v.getId()) {
            case R.id.share:
                ((MainAty) getContext()).showShare();
                break;
            case R.id.settings:
                startActivity(SettingsAty.class, null);
                break;
        }
    }

}
