// Stand-in for the cn.zero common library (not served): makes and fills one banner page.
package cn.zero.android.common.view.banner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
