/*
 * Butter Knife binding for NewsAty. The constructor looks up the tab layout, the empty-state text
 * and the swipe list in the source view and writes them into the activity's fields. unbind clears
 * those fields again. The one-argument form searches the window's decor view, so it works only
 * after the content view is set.
 */
package com.milatec.garbageking.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.garbageking.R;

public class NewsAty_ViewBinding implements Unbinder {
  private NewsAty target;

  @UiThread
  public NewsAty_ViewBinding(NewsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsAty_ViewBinding(NewsAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and it
    // names the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.swipeToLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'swipeToLoadRecyclerView'", SwipeToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAty target = this.target;
    // A second unbind throws instead of passing silently, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.empty = null;
    target.swipeToLoadRecyclerView = null;
  }
}
