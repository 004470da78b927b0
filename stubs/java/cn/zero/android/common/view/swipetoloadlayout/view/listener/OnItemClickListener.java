// Stand-in for the cn.zero common library (not served): a click on a row; the position counts the
// header views.
package cn.zero.android.common.view.swipetoloadlayout.view.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
