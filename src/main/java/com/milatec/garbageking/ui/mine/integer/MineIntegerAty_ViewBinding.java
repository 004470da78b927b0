/*
 * Binds MineIntegerAty's list view to its field through Butter Knife and clears it again on
 * unbind. The one-argument constructor searches the activity's window decor view, and unbind may
 * run only once per binding.
 */
package com.milatec.garbageking.ui.mine.integer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.garbageking.R;

public class MineIntegerAty_ViewBinding implements Unbinder {
  private MineIntegerAty target;

  @UiThread
  public MineIntegerAty_ViewBinding(MineIntegerAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineIntegerAty_ViewBinding(MineIntegerAty target, View source) {
    this.target = target;

    target.swipeToLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'swipeToLoadRecyclerView'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineIntegerAty target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadRecyclerView = null;
  }
}
