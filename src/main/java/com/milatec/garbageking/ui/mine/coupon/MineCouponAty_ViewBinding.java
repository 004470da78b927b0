/*
 * Binds MineCouponAty's list and empty-state views from the layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.milatec.garbageking.ui.mine.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.garbageking.R;

public class MineCouponAty_ViewBinding implements Unbinder {
  private MineCouponAty target;

  @UiThread
  public MineCouponAty_ViewBinding(MineCouponAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCouponAty_ViewBinding(MineCouponAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.swipeToLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'swipeToLoadRecyclerView'", SwipeToLoadRecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCouponAty target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadRecyclerView = null;
    target.empty = null;
  }
}
