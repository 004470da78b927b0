/*
 * First step of a phone change. It shows the logged-in account and sends a verification code to it
 * with unique_code "validate". When Verify/checkVerify completes, it opens ChangePhoneAty. Both
 * buttons share onClick, which builds one set of parameters and branches on the view id. Once a
 * code is sent, the get-code label is greyed, disabled and counted down by AppCountdown. There is
 * no presenter; requests go straight through ApiTool.
 */
package com.milatec.garbageking.ui.mine.phone;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.AppCountdown;
import com.milatec.garbageking.config.DataSet;
import com.milatec.garbageking.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * First step of changing the phone: a code sent to the current one; ChangePhoneAty closes this.
 */
public class ValidatePhoneAty extends BaseAty {

    private TextView tvPhone;
    private EditText etxtCode;
    private TextView tvGetcode;

    /**
     * Created in onCreateActivity and stopped in onDestroy.
     */
    private AppCountdown appCountdown;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("验证手机号");
        // The account shown here is what both requests send, read back from this view.
        tvPhone.setText(DataSet.getInstance().getUser().getAccount());
        appCountdown = new AppCountdown();
        appCountdown.play(tvGetcode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appCountdown.stop();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_validate_phone;
    }

    @Override
    protected void initialized() {
        tvPhone = findViewById(R.id.validate_phone);
        etxtCode = findViewById(R.id.validate_code);
        tvGetcode = findViewById(R.id.validate_getcode);
        findViewById(R.id.validate_getcode).setOnClickListener(this);
        findViewById(R.id.validate_next).setOnClickListener(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onClick(View view) {
        // The shared parameters are built before branching, so both requests carry the same
        // account and purpose.
        HttpParams params = new HttpParams();
        params.put("account", Commonly.getViewText(tvPhone));
        params.put("unique_code", "validate");
        params.put("m_category", "1");
        // Any click other than get-code is treated as the next button.
        if (view.getId() == R.id.validate_getcode) {
            showProgress();
            new ApiTool<MilaTecResponse<Void>>().postApi("Verify/getVerify", params, new ApiListener<MilaTecResponse<Void>>() {
                @Override
                public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                    showToast(data.getMessage());
                    tvGetcode.setTextColor(Color.parseColor("#656565"));
                    tvGetcode.setEnabled(false);
                    appCountdown.start();
                }
            });
        } else if (TextUtils.isEmpty(Commonly.getViewText(etxtCode))) {
            showToast("请填写验证码");
        } else {
            showProgress();
            // Only checkVerify adds the entered code, under "verify".
            params.put("verify", Commonly.getViewText(etxtCode));
            new ApiTool<MilaTecResponse<Void>>().postApi("Verify/checkVerify", params, new ApiListener<MilaTecResponse<Void>>() {
                @Override
                public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                    // This screen is not finished here and stays under ChangePhoneAty.
                    startActivity(ChangePhoneAty.class, null);
                }
            });
        }
    }
}
