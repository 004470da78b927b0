/*
 * Attaches IndexFgt's bound fields to the views under the fragment's root and clears them again on
 * unbind. The constructor needs the inflated root as source. Every id must be present with the
 * declared type, or binding fails at that field. No click listeners are set here; IndexFgt wires
 * its clicks itself in onCreateFragment.
 */
package com.milatec.garbageking.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.garbageking.R;

public class IndexFgt_ViewBinding implements Unbinder {
  private IndexFgt target;

  @UiThread
  public IndexFgt_ViewBinding(IndexFgt target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // content is kept as a plain View, so it is found without a type check.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'tvCity'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.sections = Utils.findRequiredViewAsType(source, R.id.sections, "field 'sections'", LinearListView.class);
    target.imgvTaobao = Utils.findRequiredViewAsType(source, R.id.taobao, "field 'imgvTaobao'", ImageView.class);
    target.news = Utils.findRequiredViewAsType(source, R.id.news, "field 'news'", LinearListView.class);
    target.commodities = Utils.findRequiredViewAsType(source, R.id.commodities, "field 'commodities'", LinearListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFgt target = this.target;
    // A second unbind throws, so bind and unbind must pair one to one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views, so they are not kept
    // alive after unbind.
    target.refresh = null;
    target.content = null;
    target.empty = null;
    target.tvCity = null;
    target.banner = null;
    target.sections = null;
    target.imgvTaobao = null;
    target.news = null;
    target.commodities = null;
  }
}
