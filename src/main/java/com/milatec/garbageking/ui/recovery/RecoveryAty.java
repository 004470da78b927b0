/*
 * Lists the waste collectors of the saved city. requestData posts category "1" and ProjectCache's
 * city id to "Recovery/listCollect", and the answer replaces the adapter's list. Each row shows
 * nickname and address_id, and a tap passes that row's id to RecoveryDetailAty as "c_id". The list
 * view is found in initialized and used in onCreateActivity, so the code relies on BaseAty calling
 * initialized first.
 */
package com.milatec.garbageking.ui.recovery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.swipetoloadlayout.view.listener.OnItemClickListener;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.ProjectCache;
import com.milatec.garbageking.modle.RecoveryDetail;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.TextRowAdapter;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 回收员: the waste collectors of the saved city; a row opens one.
 */
public class RecoveryAty extends BaseAty {

    private SwipeToLoadRecyclerView swipeToLoadRecyclerView;

    private TextRowAdapter<RecoveryDetail.RecoveryListBean> adapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("回收员");
        // The swipe layout is disabled, so this list is filled only by requestData.
        swipeToLoadRecyclerView.setEnabled(false);
        swipeToLoadRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The row is read from adapter.list at tap time, so position indexes the latest
                // list the server sent. The adapter is assigned below, before any row can exist.
                bundle.putString("c_id", adapter.list.get(position).getId());
                startActivity(RecoveryDetailAty.class, bundle);
            }
        });
        // The adapter is created before requestData can answer, so onComplete always has a list to
        // replace.
        adapter = new TextRowAdapter<RecoveryDetail.RecoveryListBean>() {
            @Override
            protected void bind(RecoveryDetail.RecoveryListBean item, TextView title, TextView subtitle) {
                title.setText(item.getNickname());
                // address_id is shown exactly as the server sends it.
                subtitle.setText(item.getAddress_id());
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
        swipeToLoadRecyclerView = (SwipeToLoadRecyclerView) findViewById(R.id.list);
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
        params.put("city_id", ProjectCache.getCityId());
        new ApiTool<MilaTecResponse<List<RecoveryDetail.RecoveryListBean>>>().postApi("Recovery/listCollect", params, new ApiListener<MilaTecResponse<List<RecoveryDetail.RecoveryListBean>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<RecoveryDetail.RecoveryListBean>> data, Call call, Response response) {
                // The whole list is replaced rather than appended, and notifyDataSetChanged
                // redraws every row. Only onComplete is overridden, so a failed request is left to
                // ApiListener's own handling.
                adapter.list = data.getData();
                adapter.notifyDataSetChanged();
            }
        });
    }
}
