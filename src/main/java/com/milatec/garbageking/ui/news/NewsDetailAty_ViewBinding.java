/*
 * Binds the detail screen's title, subtitle, view-count and content views to NewsDetailAty fields
 * by id, and clears them on unbind. The one-argument constructor searches the activity window's
 * decor view, so the layout must already be set when it runs. Unbind can run once; a second call
 * throws.
 */
package com.milatec.garbageking.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class NewsDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity being filled. It is cleared by unbind, which is how a repeated unbind is detected.
   */
  private NewsDetailAty target;

  @UiThread
  public NewsDetailAty_ViewBinding(NewsDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailAty_ViewBinding(NewsDetailAty target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.newstitle, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.watch = Utils.findRequiredViewAsType(source, R.id.watch, "field 'watch'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.contents, "field 'content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.watch = null;
    target.content = null;
  }
}
