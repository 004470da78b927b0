/*
 * Binds the city list row's TextView (id listitem_city) into a CityAty adapter ViewHolder, and
 * throws at construction if the row layout lacks that view. unbind releases it and can run only
 * once, because the cleared target makes a second call throw.
 */
package com.milatec.garbageking.ui.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.garbageking.R;

public class CityAty$CityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityAty.CityAdapter.ViewHolder target;

  @UiThread
  public CityAty$CityAdapter$ViewHolder_ViewBinding(CityAty.CityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.listitem_city, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAty.CityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
