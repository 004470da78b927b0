/*
 * Shows a list of cities from the server, with a header for the device's located city, and saves
 * whichever city the user picks before closing the screen. onCreateActivity builds the header from
 * the application's location map, attaches both click handlers, and sets an empty adapter.
 * requestData later posts to Index/user_city, stores the returned list in a field and refreshes
 * the adapter. That shared list field drives the adapter's count and rows, both click handlers,
 * and the match against the located city. Picking a city writes its name and id to ProjectCache
 * and then finishes.
 */
package com.milatec.garbageking.ui.city;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.MapUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.swipetoloadlayout.view.listener.OnItemClickListener;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.ProjectCache;
import com.milatec.garbageking.modle.City;
import com.milatec.garbageking.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 城市定位页
 */
public class CityAty extends BaseAty {

    @BindView(R.id.city_list)
    SwipeToLoadRecyclerView swipeToLoadRecyclerView;

    private CityAdapter adapter;

    private TextView textView;

    /**
     * Located city name with its last character dropped; the header's position button compares it
     * against the list names.
     */
    private String city;

    private List<City.ListBean> list;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("城市定位");
        View headerView = View.inflate(this, R.layout.header_city, null);
        textView = headerView.findViewById(R.id.city_current_city);
        Map<String, String> locationInfo = application.getLocationInfo();
        if (!MapUtils.isEmpty(locationInfo)) {
            String city = locationInfo.get("CITY");
            if (StringUtils.isEmpty(city)) {
                textView.setText("定位失败");
            } else {
                // Drops the final character so the located name can line up with list names; for
                // example, a seven-character value becomes its first six. A one-character value
                // becomes empty.
                this.city = city.substring(0, city.length() - 1);
                textView.setText(this.city);
            }
        }
        headerView.findViewById(R.id.city_position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the list loads, a tap does nothing. Afterwards it scans for an exact name
                // match, saves the first hit and closes, or shows a toast that the city is not yet
                // open.
                if (!ListUtils.isEmpty(list)) {
                    for (City.ListBean listBean : list) {
                        if (TextUtils.equals(listBean.getCity_name(), city)) {
                            ProjectCache.saveCityName(listBean.getCity_name());
                            ProjectCache.saveCityId(listBean.getCity_id());
                            finish();
                            return;
                        }
                    }
                    showToast("当前城市未开通");
                }
            }
        });
        swipeToLoadRecyclerView.addHeaderView(headerView);
        swipeToLoadRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                // Positions count the header as row 0, so the list index is position - 1; for
                // example, tapping the first city gives position 1 and reads list.get(0).
                City.ListBean listBean = list.get(position - 1);
                ProjectCache.saveCityName(listBean.getCity_name());
                ProjectCache.saveCityId(listBean.getCity_id());
                finish();
            }
        });
        adapter = new CityAdapter();
        swipeToLoadRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_city;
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
        params.put("m_category", 1);
        new ApiTool<MilaTecResponse<City>>().postApi("Index/user_city", params, new ApiListener<MilaTecResponse<City>>() {
            @Override
            public void onComplete(MilaTecResponse<City> data, Call call, Response response) {
                // Replacing the field is enough, because the adapter reads list directly, so
                // notifyDataSetChanged picks up the new size and names.
                list = data.getData().getList();
                adapter.notifyDataSetChanged();
            }
        });
    }

    class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_city, parent, false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.textView.setText(list.get(position).getCity_name());
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list field, so it changes only when requestData
            // replaces the list and notifies.
            return ListUtils.getSize(list);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.listitem_city)
            public TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding fills textView through the generated ViewHolder_ViewBinding, and
                // AutoUtils then rescales the row's sizes.
                ButterKnife.bind(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }
}
