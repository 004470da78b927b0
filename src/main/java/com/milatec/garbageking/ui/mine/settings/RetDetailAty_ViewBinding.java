/*
 * Binds RetDetailAty's title text view and content web view to its fields, defaulting to the
 * activity's decor view as the search root, and releases both on unbind.
 */
package com.milatec.garbageking.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class RetDetailAty_ViewBinding implements Unbinder {
  private RetDetailAty target;

  @UiThread
  public RetDetailAty_ViewBinding(RetDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetDetailAty_ViewBinding(RetDetailAty target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.ret_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ret_content, "field 'content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetDetailAty target = this.target;
    // Unbinding twice throws because target is nulled the first time; both fields are then cleared
    // through the saved reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
