/*
 * Connects MineFgt to its layout. The constructor looks up each required view in source and writes
 * the two view fields into the fragment. It sets a debouncing click listener on nine views: seven
 * call onOrderClick and two call onFeedBackClick. Each clicked view is kept in its own field so
 * unbind can later detach its listener. unbind reverses this work and may run only once.
 */
package com.milatec.garbageking.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class MineFgt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it first and uses that to detect a
   * repeat call.
   */
  private MineFgt target;

  /**
   * Holds the mine_name view, which is both the tvName field and an onOrderClick target.
   */
  private View view7f080105;

  /**
   * The fields below hold, in order, info, integer, coupon, post, collect, paihang, settings and
   * share. Each is kept only so unbind can remove its listener.
   */
  private View view7f0800c9;

  private View view7f0800cb;

  private View view7f080066;

  private View view7f080126;

  private View view7f08005a;

  private View view7f08011e;

  private View view7f080164;

  private View view7f08016c;

  @UiThread
  public MineFgt_ViewBinding(final MineFgt target, View source) {
    this.target = target;

    View view;
    target.imgvHead = Utils.findRequiredViewAsType(source, R.id.mine_head, "field 'imgvHead'", ImageView.class);
    // mine_name is looked up once as a plain View, then cast for tvName, so one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.mine_name, "field 'tvName' and method 'onOrderClick'");
    // castView fails, naming field 'tvName' in its message, if the view is not a TextView.
    target.tvName = Utils.castView(view, R.id.mine_name, "field 'tvName'", TextView.class);
    view7f080105 = view;
    // The debouncing listener drops a click arriving before it re-enables, so a fast double tap
    // starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick(p0);
      }
    });
    // The local view variable is reused for each lookup; only the fields keep the references for
    // unbind.
    view = Utils.findRequiredView(source, R.id.info, "method 'onOrderClick'");
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integer, "method 'onOrderClick'");
    view7f0800cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon, "method 'onOrderClick'");
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post, "method 'onOrderClick'");
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "method 'onOrderClick'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paihang, "method 'onOrderClick'");
    view7f08011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick(p0);
      }
    });
    // Settings and share route to onFeedBackClick instead, which has no login gate.
    view = Utils.findRequiredView(source, R.id.settings, "method 'onFeedBackClick'");
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onFeedBackClick'");
    view7f08016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFgt target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of the layout being torn down.
    target.imgvHead = null;
    target.tvName = null;

    // Each listener is removed before its field is cleared, dropping the listener's reference to
    // the fragment from the view.
    view7f080105.setOnClickListener(null);
    view7f080105 = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f0800cb.setOnClickListener(null);
    view7f0800cb = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f08011e.setOnClickListener(null);
    view7f08011e = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f08016c.setOnClickListener(null);
    view7f08016c = null;
  }
}
