/*
 * Connects each view field of a coupon list row holder to its view in the inflated row layout, and
 * later disconnects them. The constructor fills all thirteen fields from the row's view tree, and
 * `unbind` clears them again. `unbind` may run only once for each constructed binding, because the
 * stored target is cleared on the first call.
 */
package com.milatec.garbageking.ui.mine.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.garbageking.R;

/**
 * Holds the row holder whose fields were filled, so that `unbind` can later clear the same object.
 */
public class MineCouponAty$CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineCouponAty.CouponAdapter.ViewHolder target;

  @UiThread
  public MineCouponAty$CouponAdapter$ViewHolder_ViewBinding(
      MineCouponAty.CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by its id under `source` and casts it to the given class. It
    // throws if the view is absent or of another type, and the quoted field name is used in that
    // error message.
    target.businessImage = Utils.findRequiredViewAsType(source, R.id.business_image, "field 'businessImage'", ImageView.class);
    target.businessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'businessName'", TextView.class);
    target.businessNum = Utils.findRequiredViewAsType(source, R.id.business_num, "field 'businessNum'", TextView.class);
    target.businessDistance = Utils.findRequiredViewAsType(source, R.id.business_distance, "field 'businessDistance'", TextView.class);
    target.businessAddress = Utils.findRequiredViewAsType(source, R.id.business_address, "field 'businessAddress'", TextView.class);
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'couponMoney'", TextView.class);
    target.couponExpire = Utils.findRequiredViewAsType(source, R.id.coupon_expire, "field 'couponExpire'", TextView.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
    target.couponInteger = Utils.findRequiredViewAsType(source, R.id.coupon_integer, "field 'couponInteger'", TextView.class);
    target.couponTime = Utils.findRequiredViewAsType(source, R.id.coupon_time, "field 'couponTime'", TextView.class);
    target.couponUse = Utils.findRequiredViewAsType(source, R.id.coupon_use, "field 'couponUse'", FButton.class);
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field is nulled before the fields are cleared. A second
    // `unbind` call therefore hits the null check and throws instead of clearing twice.
    MineCouponAty.CouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released even while this holder object
    // is still referenced.
    target.businessImage = null;
    target.businessName = null;
    target.businessNum = null;
    target.businessDistance = null;
    target.businessAddress = null;
    target.couponMoney = null;
    target.couponExpire = null;
    target.couponName = null;
    target.couponInteger = null;
    target.couponTime = null;
    target.couponUse = null;
    target.flag = null;
    target.frame = null;
  }
}
