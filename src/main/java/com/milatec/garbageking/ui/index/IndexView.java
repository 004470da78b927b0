/*
 * Screen contract that the index presenter drives. The open methods navigate to other screens by
 * id or from a click, the show methods render parts of the index response or the product list, and
 * the two finish calls end each load.
 */
package com.milatec.garbageking.ui.index;

import com.milatec.frame.ui.BaseView;
import com.milatec.garbageking.modle.Commodity;
import com.milatec.garbageking.modle.Index;

import java.util.List;

public interface IndexView extends BaseView {

    void openCity();

    void openNewsList();

    void openRecovery();

    void openNews(String id);

    void openSections(String id);

    void openPosts(int id);

    void openDiscounts();

    void showBanner(List<Index.AdvertsBean> data);

    void showEmpty(boolean isEmpty);

    void showSections(List<Index.SectionsBean> data);

    void showTaobaoAdv(Index.AdvertsTb data);

    void showNews(List<Index.NewsBean> data);

    void showTaobaoData(List<Commodity.ResultBean> data);

    void onLoadFinish();

    void onTaobaoLoadFinish();
}
