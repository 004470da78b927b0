/*
 * Shows the signed-in user's coupons as a paged list with pull-to-refresh and load-more, and lets
 * the user redeem an unused coupon from its row. `onRefresh` and `onLoadMore` change the page
 * counter `p` and then call `getCoupon`. `getCoupon` posts the user id, page and current location,
 * then replaces or extends the shared `list` that the adapter reads. A row's use button posts the
 * coupon id to a second endpoint. On success it marks the item as used locally, redraws the list
 * and opens a confirmation dialog. That dialog is built once in `onCreateActivity`, which must
 * therefore run before any row can be clicked.
 */
package com.milatec.garbageking.ui.mine.coupon;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.recyclerview.decoration.SpacesItemDecoration;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.DataSet;
import com.milatec.garbageking.modle.Coupon;
import com.milatec.garbageking.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description：我的优惠券主页<br/>
 */
public class MineCouponAty extends BaseAty implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.list)
    SwipeToLoadRecyclerView swipeToLoadRecyclerView;
    @BindView(R.id.empty)
    TextView                empty;
    /**
     * One-based page number for the next request. It is reset to 1 on refresh, incremented before
     * load-more, and decremented when a request fails.
     */
    private int p = 1;
    /**
     * Backing data for `CouponAdapter`. A first-page response replaces this reference, so the
     * adapter reads the field on every call rather than keeping its own copy.
     */
    private List<Coupon.ListBean> list = new ArrayList<>();
    CouponAdapter adapter;

    TextView dialogMoney;
    TextView dialogBusiness;
    TextView dialogTime;
    /**
     * The dialog view and its three text fields are created once and reused on every successful
     * redemption; only their texts are overwritten.
     */
    private View dialogView;
    private Dialog dialog;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("我的优惠券");
        swipeToLoadRecyclerView.setEmptyView(empty);

        swipeToLoadRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Adds vertical spacing between rows, using the layout scaler's height size for 20 and the
        // background color resource.
        swipeToLoadRecyclerView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, AutoUtils.getPercentHeightSize(20), getResources().getColor(R.color.clr_bg)));
        swipeToLoadRecyclerView.setOnRefreshListener(this);
        swipeToLoadRecyclerView.setOnLoadMoreListener(this);
        adapter = new CouponAdapter();
        swipeToLoadRecyclerView.setAdapter(adapter);

        // Inflated without a parent because it becomes the dialog's content view on the next
        // lines.
        dialogView = View.inflate(this, R.layout.dialog_use_coupon, null);
        dialogMoney = dialogView.findViewById(R.id.dialog_money);
        dialogBusiness = dialogView.findViewById(R.id.dialog_business);
        dialogTime = dialogView.findViewById(R.id.dialog_time);
        dialog = new Dialog(this, R.style.AppTheme_Dialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_mine_coupon;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        // Initial load shows the progress indicator and then fetches whatever page `p` holds,
        // which is 1 at start.
        showProgress();
        getCoupon();
    }

    @Override
    public void onRefresh() {
        p = 1;
        getCoupon();
    }

    @Override
    public void onLoadMore() {
        // The counter advances before the request, so a failed load-more relies on `onError`
        // stepping it back; otherwise that page would be skipped on the next try.
        p++;
        getCoupon();
    }

    private void getCoupon() {
        HttpParams params = new HttpParams();
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("m_category", 1);
        params.put("p", p);
        // Location values are read from the application's location map on every request, so
        // distances reflect the position at request time.
        params.put("longitude", application.getLocationInfo().get("LONGITUDE"));
        params.put("latitude", application.getLocationInfo().get("LATITUDE"));

        new ApiTool<MilaTecResponse<Coupon>>().postApi("Center/myCoupons", params, new ApiListener<MilaTecResponse<Coupon>>() {
            @Override
            public void onComplete(MilaTecResponse<Coupon> data, Call call, Response response) {
                // Page 1 swaps in the server's list, dropping stale rows after a refresh. Later
                // pages append, for example page 3 adds its items after those of pages 1 and 2.
                if (p == 1)
                    list = data.getData().getList();
                else
                    list.addAll(data.getData().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error, Call call, Response response) {
                super.onError(error, call, response);
                // Undoes the increment from `onLoadMore`, so retrying requests the same page
                // again.
                p--;
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped whatever the outcome, since this callback cannot
                // tell whether a refresh or a load-more started the request.
                swipeToLoadRecyclerView.stopLoadMore();
                swipeToLoadRecyclerView.stopRefreshing();
            }
        });
    }

    class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {
        @Override
        public CouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MineCouponAty.this).inflate(R.layout.listitem_mine_coupon, parent, false);
            return new CouponAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CouponAdapter.ViewHolder holder, int position) {
            // Each bind sets every color, visibility and listener that depends on the item,
            // because recycled holders still carry the state of the item they showed before.
            final Coupon.ListBean bean = list.get(position);

            ColorMatrix cm = new ColorMatrix();
            int businessName = 0;
            int businessNum = 0;
            int businessDistance = 0;
            int businessAddress = 0;
            int couponTime = 0;
            // Status 0 gets the full color set, a visible use button and a full-color logo.
            // Statuses 1 and 2 share one gray color for all texts, hide the button and desaturate
            // the logo, differing only in the flag icon. Any other status leaves all five colors
            // at 0 and keeps the button and flag visibility from the recycled row.
            switch (bean.getStatus()) {
                case 0:
                    businessName = Color.parseColor("#333333");
                    businessNum = Color.parseColor("#FF3F3E");
                    businessDistance = Color.parseColor("#EEA210");
                    businessAddress = Color.parseColor("#666666");
                    couponTime = Color.parseColor("#999999");
                    holder.couponUse.setVisibility(View.VISIBLE);
                    holder.flag.setVisibility(View.GONE);
                    holder.businessDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flag_address, 0, 0, 0);
                    cm.setSaturation(1);
                    break;
                case 1:
                case 2:
                    businessName = Color.parseColor("#CCCCCC");
                    businessNum = Color.parseColor("#CCCCCC");
                    businessDistance = Color.parseColor("#CCCCCC");
                    businessAddress = Color.parseColor("#CCCCCC");
                    couponTime = Color.parseColor("#CCCCCC");
                    holder.couponUse.setVisibility(View.GONE);
                    holder.flag.setVisibility(View.VISIBLE);
                    // Status 1 shows the used icon and status 2 shows the timed icon.
                    holder.flag.setImageResource(bean.getStatus() == 1 ? R.drawable.ic_used : R.drawable.ic_timed);
                    holder.businessDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_address_cc, 0, 0, 0);
                    // Saturation 0 turns the business image grayscale; saturation 1 on the other
                    // branch leaves it unchanged.
                    cm.setSaturation(0);
                    break;
            }
            holder.businessName.setTextColor(businessName);
            holder.businessNum.setTextColor(businessNum);
            holder.businessDistance.setTextColor(businessDistance);
            holder.businessAddress.setTextColor(businessAddress);
            // The coupon name reuses the address color, while the points text and the frame
            // background reuse the count color, so these also turn gray for inactive coupons.
            holder.couponName.setTextColor(businessAddress);
            holder.couponInteger.setTextColor(businessNum);
            holder.couponTime.setTextColor(couponTime);
            holder.frame.setBackgroundColor(businessNum);
            ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
            holder.businessImage.setColorFilter(cmcf);

            // The filter set above stays on the ImageView while the image loads, so the loaded
            // picture is also drawn gray for inactive coupons.
            ImageLoader.loadUrl2Image(glide, bean.getHead(), holder.businessImage, R.drawable.ic_default_frame);
            holder.businessName.setText(bean.getNickname());
            holder.businessNum.setText(String.valueOf(bean.getSum()));
            holder.businessDistance.setText(bean.getDistance() + "km");
            holder.businessAddress.setText("地址：" + bean.getAddress_name());
            holder.couponMoney.setText(bean.getFace_value());
            holder.couponExpire.setText("满" + bean.getUse_condition() + "元可用");
            holder.couponName.setText(bean.getName());
            holder.couponInteger.setText(bean.getIntegral_value() + "积分兑换");
            holder.couponTime.setText("有效期至：" + bean.getInvalid_date());

            // A new listener is attached on every bind so that it captures the bean of the current
            // position, not one left from a recycled row.
            holder.couponUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    HttpParams params = new HttpParams();
                    params.put("m_id", DataSet.getInstance().getUser().getM_id());
                    params.put("m_category", 1);
                    params.put("id", bean.getId());

                    // Only a successful response is handled here. On success the bean is set to
                    // status 1 and the list is redrawn, so this row rebinds through the used
                    // branch, hiding the button and showing the used flag before the dialog opens.
                    new ApiTool<MilaTecResponse<Void>>().postApi("Center/useCoupons", params, new ApiListener<MilaTecResponse<Void>>() {
                        @Override
                        public void onComplete(MilaTecResponse<Void> obj, Call call, Response response) {
                            dialogMoney.setText(bean.getFace_value());
                            dialogBusiness.setText("店铺：" + bean.getNickname());
                            dialogTime.setText(bean.getInvalid_date());
                            bean.setStatus(1);
                            adapter.notifyDataSetChanged();
                            dialog.show();
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count follows whatever list the field currently references, including a list
            // just swapped in by a page-1 response.
            return ListUtils.getSize(list);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.business_image)
            ImageView businessImage;
            @BindView(R.id.business_name)
            TextView  businessName;
            @BindView(R.id.business_num)
            TextView  businessNum;
            @BindView(R.id.business_distance)
            TextView  businessDistance;
            @BindView(R.id.business_address)
            TextView  businessAddress;
            @BindView(R.id.coupon_money)
            TextView  couponMoney;
            @BindView(R.id.coupon_expire)
            TextView  couponExpire;
            @BindView(R.id.coupon_name)
            TextView  couponName;
            @BindView(R.id.coupon_integer)
            TextView  couponInteger;
            @BindView(R.id.coupon_time)
            TextView  couponTime;
            @BindView(R.id.coupon_use)
            FButton   couponUse;
            @BindView(R.id.flag)
            ImageView flag;
            @BindView(R.id.frame)
            LinearLayout frame;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated view fields through the row's view binding, then lets the
                // layout scaler resize the row's views.
                ButterKnife.bind(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }
}
