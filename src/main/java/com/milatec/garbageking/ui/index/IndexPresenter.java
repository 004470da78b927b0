/*
 * Abstract presenter for the home screen: loads data for a city and routes news, section and
 * button clicks.
 */
package com.milatec.garbageking.ui.index;

import com.milatec.frame.ui.BasePresenter;

public abstract class IndexPresenter<T> extends BasePresenter<T> {

    abstract void loadData(boolean isFirstLoad, String city_id, String city_name);

    abstract void onNewsItemClick(int position);

    abstract void onSectionsItemClick(int position);

    abstract void onClick(int id);
}
