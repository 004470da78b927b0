/*
 * Feedback form: collects the feedback text and a contact, checks each in turn, posts both with
 * the current user's id to System/feedback, and closes once the server's message is shown. The
 * user is read from DataSet in initialized() and is used only when submitting.
 */
package com.milatec.garbageking.ui.mine.settings;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.DataSet;
import com.milatec.garbageking.config.User;
import com.milatec.garbageking.ui.BaseAty;

import okhttp3.Call;
import okhttp3.Response;

public class FeedbackAty extends BaseAty {

    @BindView(R.id.feedback_content)
    EditText etxtContent;
    @BindView(R.id.feedback_phone)
    EditText etxtPhone;

    private User user;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_feedback;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {
        user = DataSet.getInstance().getUser();
    }

    @Override
    protected void requestData() {

    }

    /**
     * This handler is bound only to the submit button, so the view id is never checked.
     */
    @OnClick(R.id.feedback_sure)
    @Override
    public void onClick(View view) {
        String content = Commonly.getViewText(etxtContent);
        String contact = Commonly.getViewText(etxtPhone);

        // Checks run in order and only the first failing one is reported; for example, with both
        // fields empty only the content prompt appears.
        if (StringUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
        } else if (StringUtils.isEmpty(contact)) {
            showToast("请输入联系方式");
        } else {
            showProgress();
            HttpParams params = new HttpParams();
            params.put("m_id", user.getM_id());
            params.put("m_category", "1");
            params.put("content", content);
            params.put("contact", contact);
            new ApiTool<MilaTecResponse<Void>>().postApi("System/feedback", params, new ApiListener<MilaTecResponse<Void>>() {
                @Override
                public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                    showToast(data.getMessage());
                    // When messages appear as a snackbar, closing is delayed 2000 ms so the reply
                    // can be read before the screen goes; otherwise finish runs at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, DataSet.getInstance().getAppConfig().isUseSnackBar() ? 2000 : 0);
                }
            });
        }
    }
}
