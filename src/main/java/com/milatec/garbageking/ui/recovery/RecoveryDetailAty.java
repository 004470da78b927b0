/*
 * Shows one recycler's profile. requestData posts the id from the launching intent's "c_id" extra
 * to Recovery/xCollect. The callback fills in the avatar, the name with a sex flag, the address,
 * the description and a tag row of recovery categories, and shows as selected each category whose
 * status is "1". The mobile number from the reply is stored in phone. The message button puts it
 * into an smsto link, and the call button dials it only after the permission callback for request
 * code 272 reports success.
 */
package com.milatec.garbageking.ui.recovery;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.modle.RecoveryDetail;
import com.milatec.garbageking.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class RecoveryDetailAty extends BaseAty {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.head)
    ImageView   head;
    @BindView(R.id.name)
    TextView    name;
    @BindView(R.id.address)
    TextView    address;
    @BindView(R.id.classify)
    TagFlowLayout  classify;
    @BindView(R.id.detail)
    TextView    detail;
    @BindView(R.id.bottom)
    LinearLayout bottom;

    /**
     * Record id sent as the "id" request parameter, so it must be set before requestData builds
     * the request.
     */
    private String c_id;

    TagAdapter<RecoveryDetail.RecoveryTypeBean> adapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_recovery_detail;
    }

    @Override
    protected void initialized() {
        // The launching intent must carry extras holding a "c_id" string.
        c_id = getIntent().getExtras().getString("c_id");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        showProgress();
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_category", 1);
        httpParams.put("id", c_id);
        new ApiTool<MilaTecResponse<RecoveryDetail>>().postApi("Recovery/xCollect", httpParams, new ApiListener<MilaTecResponse<RecoveryDetail>>() {
            @Override
            public void onComplete(MilaTecResponse<RecoveryDetail> milaTecResponse, Call call, Response response) {
                // The reply's data holds both the category list for the tag row and the single
                // recycler record used for the text fields.
                List<RecoveryDetail.RecoveryTypeBean> recoveryType = milaTecResponse.getData().getRecoveryType();
                final RecoveryDetail.RecoveryListBean recoveryList = milaTecResponse.getData().getRecoveryList();
                adapter = new TagAdapter<RecoveryDetail.RecoveryTypeBean>(recoveryType) {
                    @Override
                    public View getView(FlowLayout parent, int position, RecoveryDetail.RecoveryTypeBean bean) {
                        // Inflated against classify without being attached, then given fresh
                        // layout params: a fixed AutoUtils-scaled height, with gaps to the right
                        // and below so neighbouring tags don't touch.
                        TextView textView = (TextView) LayoutInflater.from(RecoveryDetailAty.this).inflate(R.layout.listitem_classify, classify, false);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, AutoUtils.getPercentHeightSize(50));
                        layoutParams.setMargins(0, 0, AutoUtils.getPercentWidthSize(10), AutoUtils.getPercentHeightSize(20));
                        textView.setLayoutParams(layoutParams);
                        textView.setPadding(AutoUtils.getPercentWidthSize(20), 0, AutoUtils.getPercentWidthSize(20), 0);
                        // COMPLEX_UNIT_PX takes the AutoUtils value as raw pixels instead of
                        // converting it again as sp.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(26));
                        textView.setText(bean.getName());
                        parent.setEnabled(false); // 防止点击启用状态的 item
                        return textView;
                    }
                };
                classify.setAdapter(adapter);
                // 设置哪些项默认选中
                Set<Integer> preset = new HashSet<>();
                // Collects the indexes whose status equals "1"; for example, statuses
                // ["0","1","1"] give the set {1, 2}.
                for (int i = 0; i < ListUtils.getSize(recoveryType); i++) {
                    if (StringUtils.equals(recoveryType.get(i).getStatus(), "1")) {
                        preset.add(i);
                    }
                }
                adapter.setSelectedList(preset);
                // Kept for the message and call actions, which read it later from the field.
                phone = recoveryList.getMobile();
                ImageLoader.loadUrl2CircleImage(glide, recoveryList.getHead(), head, R.drawable.ic_default_head);
                name.setText(recoveryList.getNickname());
                // Sex "1" shows the male flag at the name's right edge; any other value shows the
                // female flag.
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, StringUtils.equals(recoveryList.getSex(), "1") ? R.drawable.flag_man : R.drawable.flag_woman, 0);
                address.setText(recoveryList.getAddress_id());
                detail.setText(recoveryList.getDecribe());
            }
        });

    }

    @Override
    @OnClick({R.id.back, R.id.message, R.id.call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.message:
                // An smsto URI viewed with ACTION_VIEW opens a messaging app addressed to that
                // number, with no text filled in.
                Uri smsToUri = Uri.parse("smsto:" + phone);
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
                startActivity(sendIntent);
                break;
            case R.id.call:
                // Nothing is dialed here; the result for code 272 is routed to requestSuccess or
                // requestFailure.
                requestPermissions(272, Manifest.permission.CALL_PHONE);
                break;
        }
    }

    private String phone;

    @PermissionSuccess(requestCode = 272)
    @SuppressLint("MissingPermission")
    public void requestSuccess() {
        // ACTION_CALL places the call at once without a dialer step, which is why it runs only on
        // the CALL_PHONE success path.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @PermissionFail(requestCode = 272)
    public void requestFailure() {
        // Shown when CALL_PHONE is refused; no call is placed.
        showToast("请求权限失败，暂时无法拨打电话");
    }
}
