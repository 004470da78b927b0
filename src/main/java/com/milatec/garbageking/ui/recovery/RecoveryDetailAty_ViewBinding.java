/*
 * Binds RecoveryDetailAty's views and routes taps on back, message and call to its onClick. The
 * display views are only written into the target. The three clickable views are also kept here so
 * that unbind can detach their listeners. Both constructors need the layout to be in place
 * already. unbind clears the target's fields, drops the listeners and refuses a second call.
 */
package com.milatec.garbageking.ui.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.milatec.garbageking.R;

public class RecoveryDetailAty_ViewBinding implements Unbinder {
  private RecoveryDetailAty target;

  /**
   * Kept only so that unbind can remove the back button's listener; the next two fields do the
   * same for message and call.
   */
  private View view7f0700c1;

  private View view7f07009c;

  private View view7f0700a7;

  @UiThread
  public RecoveryDetailAty_ViewBinding(RecoveryDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoveryDetailAty_ViewBinding(final RecoveryDetailAty target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. The description string is what the
    // thrown error reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView checks that the view found is an ImageButton before it is stored.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view7f0700c1 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views go to the same target.onClick, which has to tell them apart by the view
        // it receives.
        target.onClick(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.classify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'classify'", TagFlowLayout.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // Message and call get no field in the activity, only the click listener.
    view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
    view7f07009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    RecoveryDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.head = null;
    target.name = null;
    target.address = null;
    target.classify = null;
    target.detail = null;
    target.bottom = null;

    // Each listener captures the target, so removing it stops the views from holding the activity
    // after unbind.
    view7f0700c1.setOnClickListener(null);
    view7f0700c1 = null;
    view7f07009c.setOnClickListener(null);
    view7f07009c = null;
    view7f0700a7.setOnClickListener(null);
    view7f0700a7 = null;
  }
}
