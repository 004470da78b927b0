/*
 * Connects ChangePhoneAty's phone and code fields and its get-code and confirm views, routing both
 * clicks to the activity's onClick. unbind reverses each binding.
 */
package com.milatec.garbageking.ui.mine.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class ChangePhoneAty_ViewBinding implements Unbinder {
  private ChangePhoneAty target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0700a1;

  private View view7f0700a2;

  @UiThread
  public ChangePhoneAty_ViewBinding(ChangePhoneAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneAty_ViewBinding(final ChangePhoneAty target, View source) {
    this.target = target;

    View view;
    target.etxtPhone = Utils.findRequiredViewAsType(source, R.id.change_phone, "field 'etxtPhone'", EditText.class);
    target.etxtCode = Utils.findRequiredViewAsType(source, R.id.change_phone_code, "field 'etxtCode'", EditText.class);
    // The get-code view is both a field and a click source, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.change_phone_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.change_phone_getcode, "field 'tvGetcode'", TextView.class);
    view7f0700a1 = view;
    // DebouncingOnClickListener ignores taps that come in immediately after one it has just passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_sure, "method 'onClick'");
    view7f0700a2 = view;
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
    ChangePhoneAty target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtPhone = null;
    target.etxtCode = null;
    target.tvGetcode = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view7f0700a1.setOnClickListener(null);
    view7f0700a1 = null;
    view7f0700a2.setOnClickListener(null);
    view7f0700a2 = null;
  }
}
