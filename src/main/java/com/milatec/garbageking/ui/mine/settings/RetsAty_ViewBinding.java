/*
 * Binds RetsAty's swipe-to-load list to its field, searching the activity's decor view by default,
 * and clears it on unbind.
 */
package com.milatec.garbageking.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.garbageking.R;

public class RetsAty_ViewBinding implements Unbinder {
  private RetsAty target;

  @UiThread
  public RetsAty_ViewBinding(RetsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetsAty_ViewBinding(RetsAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no R.id.list view of this type, so the
    // layout must keep that view.
    target.swipeToLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'swipeToLoadRecyclerView'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetsAty target = this.target;
    // A repeated unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadRecyclerView = null;
  }
}
