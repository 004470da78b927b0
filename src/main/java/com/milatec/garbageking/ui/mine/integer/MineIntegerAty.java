/*
 * Points-history screen. requestData posts the logged-in user's m_id to Center/myIntegral and
 * replaces the adapter's list with the returned records. TextRowAdapter shows each record as a
 * title line and a time line. There is no presenter.
 */
package com.milatec.garbageking.ui.mine.integer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.DataSet;
import com.milatec.garbageking.modle.IntegerExchange;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.TextRowAdapter;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的积分: the user's points records, newest first.
 */
public class MineIntegerAty extends BaseAty {

    @BindView(R.id.list)
    SwipeToLoadRecyclerView swipeToLoadRecyclerView;

    private TextRowAdapter<IntegerExchange> adapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("我的积分");
        // The swipe layout is disabled; the list is filled once per requestData call.
        swipeToLoadRecyclerView.setEnabled(false);
        adapter = new TextRowAdapter<IntegerExchange>() {
            @Override
            protected void bind(IntegerExchange item, TextView title, TextView subtitle) {
                // The title joins the content, two spaces and the points, so content "Sign-in"
                // with 5 reads "Sign-in  5积分".
                title.setText(item.getContent() + "  " + item.getUserIntegral() + "积分");
                subtitle.setText(item.getAdd_time());
            }
        };
        swipeToLoadRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_rets;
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
        showProgress();
        HttpParams params = new HttpParams();
        // Requires a logged-in user in DataSet, because getUser() is dereferenced directly.
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("m_category", "1");
        new ApiTool<MilaTecResponse<List<IntegerExchange>>>().postApi("Center/myIntegral", params, new ApiListener<MilaTecResponse<List<IntegerExchange>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IntegerExchange>> data, Call call, Response response) {
                // The list is replaced as a whole, not appended to, and then every row is redrawn.
                adapter.list = data.getData();
                adapter.notifyDataSetChanged();
            }
        });
    }
}
