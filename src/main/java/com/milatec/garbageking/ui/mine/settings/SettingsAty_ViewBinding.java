/*
 * Binds SettingsAty's version label and exit button. It attaches one debouncing click listener to
 * each of six views: exit, about, clear, feedback, help and update. All six forward to the
 * activity's single onClick. Each clickable view is kept in its own field so unbind can remove its
 * listener; unbind also clears the two bound fields and refuses to run twice.
 */
package com.milatec.garbageking.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.garbageking.R;

public class SettingsAty_ViewBinding implements Unbinder {
  private SettingsAty target;

  /**
   * One handle per clickable view; each is nulled in unbind after its listener is removed.
   */
  private View view7f0700d6;

  private View view7f0700d0;

  private View view7f0700d3;

  private View view7f0700d2;

  private View view7f0700d1;

  private View view7f0700d4;

  @UiThread
  public SettingsAty_ViewBinding(SettingsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsAty_ViewBinding(final SettingsAty target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.settings_version, "field 'tvVersion'", TextView.class);
    // The exit view is both a field and a click source: it is found once, then cast to FButton for
    // the field.
    view = Utils.findRequiredView(source, R.id.settings_exit, "field 'fButton' and method 'onClick'");
    target.fButton = Utils.castView(view, R.id.settings_exit, "field 'fButton'", FButton.class);
    view7f0700d6 = view;
    // Every listener calls the same target.onClick, so SettingsAty must tell the six views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining five views are click-only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.settings_about, "method 'onClick'");
    view7f0700d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_clear, "method 'onClick'");
    view7f0700d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_feedback, "method 'onClick'");
    view7f0700d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_help, "method 'onClick'");
    view7f0700d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_update, "method 'onClick'");
    view7f0700d4 = view;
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
    SettingsAty target = this.target;
    // Clearing target first means a repeated unbind fails at once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.fButton = null;

    // Detaching each listener drops the anonymous class's reference to the activity.
    view7f0700d6.setOnClickListener(null);
    view7f0700d6 = null;
    view7f0700d0.setOnClickListener(null);
    view7f0700d0 = null;
    view7f0700d3.setOnClickListener(null);
    view7f0700d3 = null;
    view7f0700d2.setOnClickListener(null);
    view7f0700d2 = null;
    view7f0700d1.setOnClickListener(null);
    view7f0700d1 = null;
    view7f0700d4.setOnClickListener(null);
    view7f0700d4 = null;
  }
}
