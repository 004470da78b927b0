// Stand-in for the cn.zero common library (not served): told when the list is pulled down.
package cn.zero.android.common.view.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
