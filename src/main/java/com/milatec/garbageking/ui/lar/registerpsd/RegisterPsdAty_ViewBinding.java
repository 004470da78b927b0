/*
 * Connects RegisterPsdAty to its layout. It fills the two password EditText fields and routes
 * clicks on the register view to target.onClick through a debouncing listener. unbind undoes both
 * and may run only once.
 */
package com.milatec.garbageking.ui.lar.registerpsd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class RegisterPsdAty_ViewBinding implements Unbinder {
  private RegisterPsdAty target;

  private View view7f080135;

  @UiThread
  public RegisterPsdAty_ViewBinding(RegisterPsdAty target) {
    // The activity form searches the whole window, using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPsdAty_ViewBinding(final RegisterPsdAty target, View source) {
    this.target = target;

    View view;
    target.etxtPsd = Utils.findRequiredViewAsType(source, R.id.register_psd, "field 'etxtPsd'", EditText.class);
    target.etxtRepsd = Utils.findRequiredViewAsType(source, R.id.register_repsd, "field 'etxtRepsd'", EditText.class);
    // findRequiredView fails with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    // The view is kept only so unbind can remove its listener.
    view7f080135 = view;
    // The debouncing listener drops a click arriving before it re-enables, so a fast double tap
    // calls onClick once.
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
    RegisterPsdAty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtPsd = null;
    target.etxtRepsd = null;

    view7f080135.setOnClickListener(null);
    view7f080135 = null;
  }
}
