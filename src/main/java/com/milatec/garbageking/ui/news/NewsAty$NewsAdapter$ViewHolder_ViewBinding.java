/*
 * Binds the four views of a news list row to the row holder's fields by looking each one up by id
 * inside the row view, and clears those fields on unbind. The constructor must run on the UI
 * thread before the holder is drawn. Unbind can run only once.
 */
package com.milatec.garbageking.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class NewsAty$NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  private NewsAty.NewsAdapter.ViewHolder target;

  @UiThread
  public NewsAty$NewsAdapter$ViewHolder_ViewBinding(NewsAty.NewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgvImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'imgvImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.watch, "field 'tvWatch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAty.NewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvImage = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvWatch = null;
  }
}
