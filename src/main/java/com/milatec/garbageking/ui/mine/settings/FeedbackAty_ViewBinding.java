/*
 * Binds FeedbackAty's content and phone fields and forwards taps on the submit view to its
 * onClick. unbind clears the fields and the listener.
 */
package com.milatec.garbageking.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class FeedbackAty_ViewBinding implements Unbinder {
  private FeedbackAty target;

  /**
   * Only the clickable view is kept, since unbind must detach its listener; the plain fields need
   * no handle.
   */
  private View view7f0700ad;

  @UiThread
  public FeedbackAty_ViewBinding(FeedbackAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackAty_ViewBinding(final FeedbackAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not an EditText.
    target.etxtContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'etxtContent'", EditText.class);
    target.etxtPhone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'etxtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_sure, "method 'onClick'");
    view7f0700ad = view;
    // The debouncing listener ignores a tap that follows right after one it has just passed on.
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
    FeedbackAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtContent = null;
    target.etxtPhone = null;

    view7f0700ad.setOnClickListener(null);
    view7f0700ad = null;
  }
}
