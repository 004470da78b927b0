// Stand-in for the cn.zero common library (not served): told when the list is scrolled to its end.
package cn.zero.android.common.view.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
