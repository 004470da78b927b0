/*
 * Binds ForgetPsdAty's phone, code and get-code views, and sends taps on the get-code and next
 * views to the activity's single onClick, which must tell them apart by view id. unbind clears the
 * three fields, removes both listeners and throws on a second call.
 */
package com.milatec.garbageking.ui.lar.forgetpsd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class ForgetPsdAty_ViewBinding implements Unbinder {
  private ForgetPsdAty target;

  private View view7f0700b0;

  private View view7f0700b1;

  @UiThread
  public ForgetPsdAty_ViewBinding(ForgetPsdAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsdAty_ViewBinding(final ForgetPsdAty target, View source) {
    this.target = target;

    View view;
    target.etxtPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'etxtPhone'", EditText.class);
    target.etxtCode = Utils.findRequiredViewAsType(source, R.id.forget_code, "field 'etxtCode'", EditText.class);
    // forget_get_code is both the tvGetcode field and a click target, so it is found once as a
    // View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.forget_get_code, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.forget_get_code, "field 'tvGetcode'", TextView.class);
    view7f0700b0 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one double tap on get-code calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // forget_next has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.forget_next, "method 'onClick'");
    view7f0700b1 = view;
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
    ForgetPsdAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtPhone = null;
    target.etxtCode = null;
    target.tvGetcode = null;

    // Both listeners are removed before the references are dropped, so the views no longer call
    // into the unbound activity.
    view7f0700b0.setOnClickListener(null);
    view7f0700b0 = null;
    view7f0700b1.setOnClickListener(null);
    view7f0700b1 = null;
  }
}
