/*
 * Finds the city_list view under a root view and assigns it to the activity's
 * swipeToLoadRecyclerView field; unbind later nulls that field.
 */
package com.milatec.garbageking.ui.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.garbageking.R;

public class CityAty_ViewBinding implements Unbinder {
  private CityAty target;

  @UiThread
  public CityAty_ViewBinding(CityAty target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityAty_ViewBinding(CityAty target, View source) {
    this.target = target;

    target.swipeToLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'swipeToLoadRecyclerView'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAty target = this.target;
    // A null target marks the binding as released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadRecyclerView = null;
  }
}
