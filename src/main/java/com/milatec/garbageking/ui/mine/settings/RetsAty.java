/*
 * Common-questions screen. requestData posts to System/problemList and fills a TextRowAdapter with
 * the entries in the returned Ret's list. Tapping a row passes that Ret.ListBean to RetDetailAty
 * as a Serializable under "ret". The swipe layout is disabled and there is no presenter.
 */
package com.milatec.garbageking.ui.mine.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.swipetoloadlayout.view.listener.OnItemClickListener;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.modle.Ret;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.TextRowAdapter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 常见问题: the questions; a row opens its answer.
 */
public class RetsAty extends BaseAty {

    @BindView(R.id.list)
    SwipeToLoadRecyclerView swipeToLoadRecyclerView;

    private TextRowAdapter<Ret.ListBean> adapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("常见问题");
        swipeToLoadRecyclerView.setEnabled(false);
        // The listener reads adapter when a row is tapped, not when it is registered, so assigning
        // adapter a few lines later is enough.
        swipeToLoadRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes adapter.list directly, so it must match the list last set by
                // requestData.
                bundle.putSerializable("ret", adapter.list.get(position));
                startActivity(RetDetailAty.class, bundle);
            }
        });
        adapter = new TextRowAdapter<Ret.ListBean>() {
            @Override
            protected void bind(Ret.ListBean item, TextView title, TextView subtitle) {
                // Only the title is set; the subtitle view keeps whatever the row layout gives it.
                title.setText(item.getTitle());
            }
        };
        swipeToLoadRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        // Uses the same aty_rets layout as MineIntegerAty.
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
        params.put("m_category", "1");
        new ApiTool<MilaTecResponse<Ret>>().postApi("System/problemList", params, new ApiListener<MilaTecResponse<Ret>>() {
            @Override
            public void onComplete(MilaTecResponse<Ret> data, Call call, Response response) {
                // The entries come from getList() on the Ret body and replace any earlier list
                // before a full redraw.
                adapter.list = data.getData().getList();
                adapter.notifyDataSetChanged();
            }
        });
    }
}
