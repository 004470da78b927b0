/*
 * Drives the home screen by starting both interactor loads and pushing each result into the
 * IndexView. The index response fills the banner, sections, product ads and news. It also keeps
 * the news and section lists so that later item clicks can turn a position into an id. The product
 * column arrives separately as JSON and is parsed here.
 */
package com.milatec.garbageking.ui.index;

import cn.zero.android.common.util.GSONUtils;

import com.milatec.garbageking.R;
import com.milatec.garbageking.modle.Commodity;
import com.milatec.garbageking.modle.Index;

import java.util.List;

public class IndexPresenterImpl extends IndexPresenter<IndexView> implements IndexInteractor.OnRequestFinishListener {
    IndexInteractor interactor = new IndexInteractorImpl();

    private List<Index.NewsBean> newsBeans;
    private List<Index.SectionsBean> sectionsBeans;

    @Override
    void onClick(int id) {
        switch (id) {
            case R.id.garbage:
            case R.id.treasure:
                view.openPosts(id);
                break;
            case R.id.city:
            case R.id.opencity:
                view.openCity();
                break;
            case R.id.all_news:
                view.openNewsList();
                break;
            case R.id.discount:
                view.openDiscounts();
                break;
            case R.id.recovery:
                view.openRecovery();
                break;
        }
    }

    @Override
    void loadData(boolean isFirstLoad, String city_id, String city_name) {
        // Only the first load shows progress; later calls go straight to the requests.
        if (isFirstLoad) {
            view.showProgress();
        }
        interactor.index(city_id, city_name, this);
        // The product column request starts right away without waiting for the index call, so
        // their callbacks can arrive in either order.
        interactor.taobao(this);
    }

    @Override
    void onNewsItemClick(int position) {
        // Requires onGetIndexData to have run already; position indexes the news list saved there.
        view.openNews(newsBeans.get(position).getId());
    }

    @Override
    void onSectionsItemClick(int position) {
        view.openSections(sectionsBeans.get(position).getId());
    }

    @Override
    public void onGetIndexData(Index index) {
        // An earlier error sets showEmpty(true); a later success clears it here.
        view.showEmpty(false);
        newsBeans = index.getNews();
        sectionsBeans = index.getSections();
        view.showBanner(index.getAdverts());
        view.showSections(index.getSections());
        view.showTaobaoAdv(index.getAdvertsTb());
        view.showNews(index.getNews());
    }

    @Override
    public void onGetIndexDataFinish() {
        view.onLoadFinish();
    }

    @Override
    public void onGetIndexDataError() {
        view.showEmpty(true);
    }

    @Override
    public void onTaobaoData(String json) {
        Commodity commodity = GSONUtils.fromJson(json, Commodity.class);
        view.showTaobaoData(commodity.getResult());
    }

    @Override
    public void onTaobaoDataFinish() {
        view.onTaobaoLoadFinish();
    }
}
