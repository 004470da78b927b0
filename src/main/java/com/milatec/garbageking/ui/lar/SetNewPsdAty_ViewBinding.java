/*
 * Binds SetNewPsdAty's two password fields and routes taps on forget_sure to the activity's
 * onClick. It binds against the activity's decor view or a given root. unbind nulls both fields,
 * detaches the listener and throws if called again.
 */
package com.milatec.garbageking.ui.lar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class SetNewPsdAty_ViewBinding implements Unbinder {
  private SetNewPsdAty target;

  private View view7f0700cf;

  @UiThread
  public SetNewPsdAty_ViewBinding(SetNewPsdAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPsdAty_ViewBinding(final SetNewPsdAty target, View source) {
    this.target = target;

    View view;
    // The layout must hold EditTexts with the forget_psd and forget_repsd ids, or binding fails at
    // these lines.
    target.etxtNewPsd = Utils.findRequiredViewAsType(source, R.id.forget_psd, "field 'etxtNewPsd'", EditText.class);
    target.etxtNewRePsd = Utils.findRequiredViewAsType(source, R.id.forget_repsd, "field 'etxtNewRePsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_sure, "method 'onClick'");
    view7f0700cf = view;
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
    SetNewPsdAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtNewPsd = null;
    target.etxtNewRePsd = null;

    // Detaching the listener drops its reference to target, which view7f0700cf holds until this
    // line.
    view7f0700cf.setOnClickListener(null);
    view7f0700cf = null;
  }
}
