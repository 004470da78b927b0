/*
 * Wires the seven views of one coupon row (six TextViews and the exchange FButton) into a
 * DiscountDetailAty CouponAdapter ViewHolder, looking each up by id under the given row view. Each
 * lookup throws if its view is absent or of another type, so the row layout must contain all of
 * them. unbind nulls every field after clearing the target, so it may run once.
 */
package com.milatec.garbageking.ui.discount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.garbageking.R;

public class DiscountDetailAty$CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountDetailAty.CouponAdapter.ViewHolder target;

  @UiThread
  public DiscountDetailAty$CouponAdapter$ViewHolder_ViewBinding(
      DiscountDetailAty.CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.coupon_money, "field 'tvMoney'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.coupon_expire, "field 'tvExpire'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.coupon_integral, "field 'tvIntegral'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.coupon_time, "field 'tvTime'", TextView.class);
    target.tvResidue = Utils.findRequiredViewAsType(source, R.id.coupon_residue, "field 'tvResidue'", TextView.class);
    target.fButton = Utils.findRequiredViewAsType(source, R.id.coupon_exchange, "field 'fButton'", FButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailAty.CouponAdapter.ViewHolder target = this.target;
    // The local copy keeps the holder reachable after this.target is cleared, so the fields below
    // can still be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvExpire = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.tvTime = null;
    target.tvResidue = null;
    target.fButton = null;
  }
}
