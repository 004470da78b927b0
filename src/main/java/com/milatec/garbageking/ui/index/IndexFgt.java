/*
 * Home page fragment that shows the saved city's banner, sections, a promo image, news and
 * commodities. It works with IndexPresenterImpl as a passive view. The fragment reads the city
 * from ProjectCache and hands it to the presenter's loadData. The presenter answers through the
 * IndexView show and open methods here. Clicks and list taps go to the presenter, except the
 * taobao image, which opens the stored advert directly. Progress and toasts are passed on to the
 * host activity.
 */
package com.milatec.garbageking.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BaseView;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.ProjectCache;
import com.milatec.garbageking.modle.Commodity;
import com.milatec.garbageking.modle.Index;
import com.milatec.garbageking.ui.city.CityAty;
import com.milatec.garbageking.ui.discount.DiscountAty;
import com.milatec.garbageking.ui.news.NewsAty;
import com.milatec.garbageking.ui.news.NewsDetailAty;
import com.milatec.garbageking.ui.post.PostsAty;
import com.milatec.garbageking.ui.recovery.RecoveryAty;
import com.milatec.garbageking.ui.taobaoke.WebAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the saved city's banner, sections, news and the commodity list.
 */
public class IndexFgt extends BaseFragment<IndexView, IndexPresenterImpl> implements IndexView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Pull-to-refresh container; the clickable ids in onCreateFragment are also looked up inside
     * it.
     */
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.content)
    View content;
    /**
     * Shown in place of content when the presenter reports no data; see showEmpty.
     */
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.city)
    TextView tvCity;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.sections)
    LinearListView sections;
    @BindView(R.id.taobao)
    ImageView imgvTaobao;
    @BindView(R.id.news)
    LinearListView news;
    @BindView(R.id.commodities)
    LinearListView commodities;

    /**
     * The city whose data is shown; a different saved city loads again on resume.
     */
    private String cityId;

    /**
     * Last promo advert from showTaobaoAdv; while it is null, a tap on the taobao image does
     * nothing.
     */
    private Index.AdvertsTb advertsTb;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        refresh.setOnRefreshListener(this);
        // Each id must lie inside refresh, because findViewById returns null otherwise; taobao is
        // included so that onClick can handle it locally.
        for (int id : new int[]{R.id.garbage, R.id.treasure, R.id.city, R.id.opencity, R.id.all_news, R.id.discount, R.id.recovery, R.id.taobao}) {
            refresh.findViewById(id).setOnClickListener(this);
        }
        news.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // The fragment keeps no news list, so only the row position goes to the presenter.
                presenter.onNewsItemClick(position);
            }
        });
        sections.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                presenter.onSectionsItemClick(position);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_index;
    }

    @Override
    protected IndexPresenterImpl getPresenter() {
        return new IndexPresenterImpl();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // The first load passes true, while refresh and city changes pass false; what the flag
        // changes is up to the presenter's loadData.
        load(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On returning from CityAty with another city saved, e.g. cityId "1" against a saved "2",
        // the values differ and the page reloads; an unchanged city causes no request.
        if (!StringUtils.equals(cityId, ProjectCache.getCityId())) {
            load(false);
        }
    }

    @Override
    public void onRefresh() {
        load(false);
    }

    private void load(boolean isFirstLoad) {
        // cityId is recorded before the request, so the onResume check compares against the city
        // last asked for, not the last one that answered.
        cityId = ProjectCache.getCityId();
        String cityName = ProjectCache.getCityName();
        // With no saved city name, the label asks the user to pick a city.
        tvCity.setText(StringUtils.isEmpty(cityName) ? "选择城市" : cityName);
        presenter.loadData(isFirstLoad, cityId, cityName);
    }

    @Override
    public void onClick(View v) {
        // Every id except taobao goes to the presenter, which answers through the open methods
        // below; taobao is handled here because advertsTb is held by this fragment.
        if (v.getId() != R.id.taobao) {
            presenter.onClick(v.getId());
        } else if (advertsTb != null) {
            openWeb(advertsTb.getLink());
        }
    }

    private void openWeb(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startActivity(WebAty.class, bundle);
    }

    @Override
    public void openCity() {
        startActivity(CityAty.class, null);
    }

    @Override
    public void openNewsList() {
        startActivity(NewsAty.class, null);
    }

    @Override
    public void openRecovery() {
        startActivity(RecoveryAty.class, null);
    }

    @Override
    public void openNews(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(NewsDetailAty.class, bundle);
    }

    @Override
    public void openSections(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Sections open the same detail screen as news; the only difference is the extra flag set
        // to index.
        bundle.putString("flag", "index");
        startActivity(NewsDetailAty.class, bundle);
    }

    @Override
    public void openPosts(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        startActivity(PostsAty.class, bundle);
    }

    @Override
    public void openDiscounts() {
        startActivity(DiscountAty.class, null);
    }

    @Override
    public void showBanner(List<Index.AdvertsBean> data) {
        // Each banner page gets its own Holder, whose ImageView is made in createView and filled
        // in UpdateUI with the advert's image, or the default banner while it loads or fails.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder() {
                return new Holder<Index.AdvertsBean>() {
                    private ImageView imageView;

                    @Override
                    public View createView(Context context) {
                        imageView = new ImageView(context);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return imageView;
                    }

                    @Override
                    public void UpdateUI(Context context, int position, Index.AdvertsBean data) {
                        ImageLoader.loadUrl2Image(glide, data.getAbs_url(), imageView, R.drawable.ic_default_banner);
                    }
                };
            }
        }, data).setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Pages turn every 5000 ms, i.e. every five seconds.
        banner.startTurning(5000);
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        // empty and content are always set opposite, so exactly one of them is visible.
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        content.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSections(List<Index.SectionsBean> data) {
        List<String> titles = new ArrayList<>();
        // Titles are copied in the order of data, so row positions match the indexes that the
        // click listener passes to the presenter.
        for (int i = 0; i < ListUtils.getSize(data); i++) {
            titles.add(data.get(i).getTitle());
        }
        sections.setAdapter(new ArrayAdapter<>(getContext(), R.layout.listitem_section, titles));
    }

    @Override
    public void showTaobaoAdv(Index.AdvertsTb data) {
        advertsTb = data;
        // With no advert, the url passed is null and advertsTb becomes null, so later taps on the
        // image open nothing.
        ImageLoader.loadUrl2Image(glide, data == null ? null : data.getAbs_url(), imgvTaobao, R.drawable.ic_default_banner);
    }

    @Override
    public void showNews(final List<Index.NewsBean> data) {
        // data is final so the anonymous RowAdapter can read items by position; each call sets a
        // new adapter over the new list.
        news.setAdapter(new RowAdapter(data) {
            @Override
            void show(int position, ImageView image, TextView title, TextView subtitle, TextView watch) {
                Index.NewsBean bean = data.get(position);
                ImageLoader.loadUrl2Image(glide, bean.getCover(), image, R.drawable.ic_default_frame);
                title.setText(bean.getTitle());
                subtitle.setText(bean.getSubtitle());
                watch.setText(bean.getAmount());
            }
        });
    }

    @Override
    public void showTaobaoData(final List<Commodity.ResultBean> data) {
        commodities.setAdapter(new RowAdapter(data) {
            @Override
            void show(int position, ImageView image, TextView title, TextView subtitle, TextView watch) {
                Commodity.ResultBean bean = data.get(position);
                ImageLoader.loadUrl2Image(glide, bean.getPic(), image, R.drawable.ic_default_frame);
                title.setText(bean.getTitle());
                subtitle.setText("¥" + bean.getPrice());
                // Commodities carry no count, so the count view gets an empty text.
                watch.setText("");
            }
        });
        // The click listener is replaced together with the adapter, so taps index into the same
        // list the rows were built from.
        commodities.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                openWeb(data.get(position).getUrl());
            }
        });
    }

    @Override
    public void onLoadFinish() {
        // Stops the pull-to-refresh spinner when the main load ends.
        refresh.setRefreshing(false);
    }

    /**
     * Has the same effect as onLoadFinish, so the spinner stops when either load ends first.
     */
    @Override
    public void onTaobaoLoadFinish() {
        refresh.setRefreshing(false);
    }

    /**
     * The host activity is cast to BaseView here and in the two methods below, so a host that does
     * not implement it throws ClassCastException.
     */
    @Override
    public void showProgress() {
        ((BaseView) getActivity()).showProgress();
    }

    @Override
    public void removeProgress() {
        ((BaseView) getActivity()).removeProgress();
    }

    @Override
    public void showToast(String message) {
        ((BaseView) getActivity()).showToast(message);
    }

    /**
     * Rows of listitem_index_news: a picture, a title, a subtitle and a count.
     */
    abstract class RowAdapter extends BaseAdapter {
        /**
         * The same list the subclass reads in show, used here only for the count and getItem.
         */
        private final List<?> data;

        RowAdapter(List<?> data) {
            this.data = data;
        }

        abstract void show(int position, ImageView image, TextView title, TextView subtitle, TextView watch);

        @Override
        public int getCount() {
            return ListUtils.getSize(data);
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, so show must set every view on each call, as both
            // subclasses do.
            View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.listitem_index_news, parent, false);
            show(position, row.findViewById(R.id.image), row.findViewById(R.id.title),
                    row.findViewById(R.id.subtitle), row.findViewById(R.id.watch));
            return row;
        }
    }
}
