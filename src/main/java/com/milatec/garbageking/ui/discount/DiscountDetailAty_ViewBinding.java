/*
 * Connects DiscountDetailAty's view fields to the views of its layout, and routes clicks on the
 * address and call views to the activity's onClick. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set. unbind nulls the fields, removes
 * both listeners and may run only once.
 */
package com.milatec.garbageking.ui.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.garbageking.R;

public class DiscountDetailAty_ViewBinding implements Unbinder {
  private DiscountDetailAty target;

  /**
   * Kept only so unbind can detach the address view's click listener.
   */
  private View view7f0700a6;

  private View view7f0700a7;

  @UiThread
  public DiscountDetailAty_ViewBinding(DiscountDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountDetailAty_ViewBinding(final DiscountDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The address view is both a field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view7f0700a6 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", LinearListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    // The call view has no field; it is bound only as a click target sharing the same onClick.
    view = Utils.findRequiredView(source, R.id.call, "method 'onClick'");
    view7f0700a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailAty target = this.target;
    // A second unbind throws instead of clearing the fields of an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.name = null;
    target.address = null;
    target.detail = null;
    target.listView = null;
    target.empty = null;

    view7f0700a6.setOnClickListener(null);
    view7f0700a6 = null;
    view7f0700a7.setOnClickListener(null);
    view7f0700a7 = null;
  }
}
