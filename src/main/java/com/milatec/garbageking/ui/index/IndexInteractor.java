/*
 * Contract for the home screen's two network loads: index data for a city and a product column,
 * each reported through OnRequestFinishListener callbacks.
 */
package com.milatec.garbageking.ui.index;

import com.milatec.garbageking.modle.Index;

public interface IndexInteractor {

    void index(String city_id, String city_name,OnRequestFinishListener listener);

    void taobao(OnRequestFinishListener listener);

    interface OnRequestFinishListener {
        void onGetIndexData(Index index);

        void onGetIndexDataFinish();

        void onGetIndexDataError();

        void onTaobaoData(String json);

        void onTaobaoDataFinish();
    }
}
