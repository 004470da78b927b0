/*
 * Shows a paged news list in a RecyclerView, with category tabs built from the same server
 * response. The first load, a tab selection, pull-to-refresh and load-more all end in getNews,
 * which posts the shared page number p and the selected type_id. The response replaces the list on
 * page 1 and appends to it on later pages, then redraws the adapter. Every trigger sets p before
 * calling getNews, and a failed request steps p back by one. Tapping a row opens NewsDetailAty
 * with that row's id.
 */
package com.milatec.garbageking.ui.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.recyclerview.decoration.SpacesItemDecoration;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.swipetoloadlayout.view.listener.OnItemClickListener;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.modle.News;
import com.milatec.garbageking.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新闻动态界面
 */
public class NewsAty extends BaseAty implements TabLayout.OnTabSelectedListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.list)
    SwipeToLoadRecyclerView swipeToLoadRecyclerView;

    /**
     * Categories from the latest response. Tab positions index into this list, so it must match
     * the tabs shown.
     */
    private List<News.NewsTypeBean> typeBeanList;
    /**
     * Rows drawn by the adapter: replaced by the server's list on page 1, extended on later pages.
     */
    private List<News.NewsBean> newsBeanList = new ArrayList<>();
    /**
     * Selected category id. It starts null, and while it is empty getNews sends no parent_id.
     */
    private String type_id;
    private NewsAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_news;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Page number sent as p. It starts at 1, is reset to 1 by refresh and tab changes, and is
     * advanced by load-more.
     */
    private int p = 1;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {

        setTitle("新闻动态");

        swipeToLoadRecyclerView.setEmptyView(empty);
        swipeToLoadRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        swipeToLoadRecyclerView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, AutoUtils.getPercentHeightSize(3), getResources().getColor(R.color.clr_bg)));
        swipeToLoadRecyclerView.setOnRefreshListener(this);
        swipeToLoadRecyclerView.setOnLoadMoreListener(this);
        swipeToLoadRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked position indexes the same list the adapter draws, so the id passed
                // on belongs to the row shown.
                bundle.putString("id", newsBeanList.get(position).getId());
                startActivity(NewsDetailAty.class, bundle);
            }
        });

        adapter = new NewsAdapter();
        swipeToLoadRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        showProgress();
        // On the first load no tab has been chosen yet, so type_id is still null and the request
        // carries no category.
        getNews(type_id);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs are built from typeBeanList in order, so tab position maps directly onto it.
        // Resetting p to 1 makes the new category's rows replace the old ones.
        type_id = typeBeanList.get(tab.getPosition()).getId();
        p = 1;
        getNews(type_id);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 获取新闻动态
     *
     * @param parent_id 类型id
     */
    private void getNews(String parent_id) {
        HttpParams params = new HttpParams();
        params.put("m_category", "1");
        if (!StringUtils.isEmpty(parent_id))
            params.put("parent_id", parent_id);
        params.put("p", p);
        new ApiTool().postApi("News/listNews", params, new ApiListener<MilaTecResponse<News>>() {
            @Override
            public void onComplete(MilaTecResponse<News> data, Call call, Response response) {
                typeBeanList = data.getData().getNewsType();

                // Tabs are rebuilt only when their count differs from the category count, so
                // ordinary page loads keep the current tab. Example: on the first response there
                // are 0 tabs and 3 categories, so three tabs are added and the first is selected.
                // The listener is attached after the loop, so on that first build selecting tab 0
                // does not fire onTabSelected and start a second request.
                if (tabLayout.getTabCount() != ListUtils.getSize(typeBeanList)) {
                    tabLayout.removeAllTabs();
                    for (int i = 0; i < ListUtils.getSize(typeBeanList); i++) {
                        tabLayout.addTab(tabLayout.newTab().setText(typeBeanList.get(i).getName()), 0 == i);
                    }
                    tabLayout.addOnTabSelectedListener(NewsAty.this);
                }
                // Page 1 (first load, refresh or tab change) replaces the list, and any other page
                // appends. Example: with p=2 the second page's rows follow the first page's.
                if (1 == p) {
                    newsBeanList = data.getData().getNews();
                } else {
                    newsBeanList.addAll(data.getData().getNews());
                }

                // A full redraw is used because rows may have been replaced or appended.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error, Call call, Response response) {
                super.onError(error, call, response);
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page. Example: p goes from 2 to 3, the request fails, and p returns to 2.
                p--;
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped here because this callback does not know which
                // gesture started the request.
                swipeToLoadRecyclerView.stopRefreshing();
                swipeToLoadRecyclerView.stopLoadMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 in the current category, so the response replaces the list.
        p = 1;
        getNews(type_id);
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page before the request. On failure, onError steps it back.
        p++;
        getNews(type_id);
    }

    class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(NewsAty.this).inflate(R.layout.listitem_index_news, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Position indexes newsBeanList, the same list whose size getItemCount reports.
            News.NewsBean newsBean = newsBeanList.get(position);
            // 图片
            ImageLoader.loadUrl2Image(glide, newsBean.getCover(), holder.imgvImage, R.drawable.ic_default_frame);
            // 标题
            holder.tvTitle.setText(newsBean.getTitle());
            // 副标题
            holder.tvSubtitle.setText(newsBean.getSubtitle());
            // 浏览量
            holder.tvWatch.setText(newsBean.getAmount());
        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(newsBeanList);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image)
            ImageView imgvImage;
            @BindView(R.id.title)
            TextView tvTitle;
            @BindView(R.id.subtitle)
            TextView tvSubtitle;
            @BindView(R.id.watch)
            TextView tvWatch;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through NewsAty$NewsAdapter$ViewHolder_ViewBinding,
                // so the ids used there must exist in listitem_index_news.
                ButterKnife.bind(this, itemView);
                // 使用第三库布局时,需要加上该句实现屏幕适配
                AutoUtils.autoSize(itemView);
            }

        }
    }
}
