/*
 * Shows one merchant's details and its coupons, fetched by an id taken from the launching intent,
 * and lets the user call the merchant, open map directions or exchange a coupon. initialized reads
 * the id, onCreateActivity attaches an empty CouponAdapter, and requestData posts
 * Business/xBusiness. It then fills the banner and text views and stores the phone, coordinates
 * and coupon list in fields. The call permission callback, the directions intent and the adapter
 * read those fields later, so they stay unset until the response arrives. Exchanging a coupon
 * posts Center/exchange and lowers the displayed remaining count by one.
 */
package com.milatec.garbageking.ui.discount;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbageking.R;
import com.milatec.garbageking.config.DataSet;
import com.milatec.garbageking.modle.Business;
import com.milatec.garbageking.ui.BaseAty;
import com.milatec.garbageking.ui.lar.login.LoginAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 优惠详情页
 */
public class DiscountDetailAty extends BaseAty {

    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.detail)
    TextView detail;

    @BindView(R.id.list)
    LinearListView listView;
    @BindView(R.id.empty)
    TextView empty;

    private String id;

    /**
     * Coupon list shared with CouponAdapter, replaced whole by each detail response.
     */
    private List<Business.CouponBean> list;

    /**
     * Merchant phone from the last response, dialled by requestSuccess.
     */
    private String phone;

    private String lat;

    private String lng;

    private CouponAdapter adapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("商家详情");
        // The empty view stands in for the list while the adapter has no coupons, which holds
        // until the first response.
        listView.setEmptyView(empty);
        adapter = new CouponAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_discount_detail;
    }

    @Override
    protected void initialized() {
        // getExtras() is used directly, so the launching intent must carry extras with an "id"
        // string; requestData sends this id.
        id = getIntent().getExtras().getString("id");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.call, R.id.address})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call://拨打电话
                showDialog("提示", "是否要拨打客服电话？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Request code 272 links this request to the PermissionSuccess and
                        // PermissionFail methods below, so only a grant leads to dialling.
                        requestPermissions(272, Manifest.permission.CALL_PHONE);
                    }
                }, null);
                break;
            case R.id.address:
                Intent intent = new Intent();
                // Directions open only when an app with that package name is installed. The
                // coordinates from the last response are spliced into an intent URI, and any parse
                // or launch error is printed rather than shown.
                if (isAvilible(this, "com.baidu.BaiduMap")) {//传入指定应用包名
                    try {
                        intent = Intent.parseUri("intent://map/direction?destination=latlng:" +
                                lat + "," + lng + "|name:&mode=driving&src=Name|AppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 0);
                        startActivity(intent); //启动调用
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//未安装
                    showToast("请安装百度地图");
                }
                break;
        }
    }

    /**
     * Collects every installed package name and checks whether the given name is among them; a
     * null package list leaves the name list empty, which gives false.
     */
    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从packageInfos中将包名逐一取出，放入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }

    @Override
    protected void requestData() {
        showProgress();
        HttpParams params = new HttpParams();
        params.put("m_category", 1);
        params.put("id", id);
        // One response fills the whole page, so the fields set below are valid only after it
        // completes.
        new ApiTool<MilaTecResponse<Business>>().postApi("Business/xBusiness", params, new ApiListener<MilaTecResponse<Business>>() {
            @Override
            public void onComplete(MilaTecResponse<Business> data, Call call, Response response) {
                Business.BusinessBean business = data.getData().getBusiness();
                // Each banner page is a LocalImageHolderView fed one PictureBean from
                // business.getPicture(), with normal and focused dot drawables as the indicator.
                banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder() {
                        return new LocalImageHolderView();
                    }
                }, business.getPicture()).setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focused})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                banner.startTurning(5000);
                phone = business.getMobile();
                name.setText(business.getNickname());
                address.setText(business.getAddress_id());
                detail.setText(business.getDecribe());
                lat = business.getLatitude();
                lng = business.getLongitude();
                list = data.getData().getCoupon();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @PermissionSuccess(requestCode = 272)
    @SuppressLint("MissingPermission")
    public void requestSuccess() {
        // Reached only after CALL_PHONE is granted through request 272, so ACTION_CALL dials the
        // phone number directly.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @PermissionFail(requestCode = 272)
    public void requestFailure() {
        showToast("请求权限失败，暂时无法拨打电话");
    }

    class CouponAdapter extends BaseAdapter {

        /**
         * A single holder field is reused across getView calls; each call reassigns it before use,
         * so it refers only to the row being bound.
         */
        private ViewHolder viewHolder;

        @Override
        public int getCount() {
            return ListUtils.getSize(list);
        }

        @Override
        public Business.CouponBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row inflates its layout and tags its holder onto the view, while a recycled
            // row recovers the holder from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(DiscountDetailAty.this).inflate(R.layout.listitem_coupon, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final Business.CouponBean bean = getItem(position);
            viewHolder.tvMoney.setText(bean.getFace_value());
            viewHolder.tvExpire.setText("满" + bean.getUse_condition() + "元可用");
            viewHolder.tvName.setText(bean.getName());
            viewHolder.tvIntegral.setText(bean.getIntegral() + "积分兑换");
            // Html.fromHtml colours only the remaining count; for example, a surplus of "5" shows
            // as 剩余5张 with the 5 in the red font.
            viewHolder.tvResidue.setText(Html.fromHtml("剩余<font color='#FF3F3E'>" + bean.getSurplus() + "</font>张"));
            viewHolder.tvTime.setText("有效期至：" + bean.getValid_term());
            // The listener captures this row's bean, so a click exchanges the coupon bound at that
            // moment; logged-out users are sent to LoginAty instead.
            viewHolder.fButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!LoginStatus.isLogin()) {
                        startActivity(LoginAty.class, null);
                    } else {
                        showProgress();
                        HttpParams params = new HttpParams();
                        params.put("m_id", DataSet.getInstance().getUser().getM_id());
                        params.put("m_category", 1);
                        params.put("c_id", bean.getId());
                        new ApiTool<MilaTecResponse<Void>>().postApi("Center/exchange", params, new ApiListener<MilaTecResponse<Void>>() {
                            @Override
                            public void onComplete(MilaTecResponse<Void> data, Call call, Response response) {
                                showToast(data.getMessage());
                                // Surplus is kept as a string, so it is parsed, decremented and
                                // stored back; for example, "5" becomes "4", and
                                // notifyDataSetChanged redraws the count. A non-numeric value
                                // makes parseInt throw.
                                int i = Integer.parseInt(bean.getSurplus());
                                bean.setSurplus(String.valueOf(i - 1));
                                notifyDataSetChanged();
                            }
                        });
                    }
                }
            });
            return convertView;
        }

        public class ViewHolder {
            @BindView(R.id.coupon_money)
            TextView tvMoney;
            @BindView(R.id.coupon_expire)
            TextView tvExpire;
            @BindView(R.id.coupon_name)
            TextView tvName;
            @BindView(R.id.coupon_integral)
            TextView tvIntegral;
            @BindView(R.id.coupon_time)
            TextView tvTime;
            @BindView(R.id.coupon_residue)
            TextView tvResidue;
            @BindView(R.id.coupon_exchange)
            FButton fButton;

            public ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }

    /**
     * Banner page view: createView makes and keeps a centre-cropped ImageView, and UpdateUI loads
     * the picture URL into that same view. Each holder instance therefore needs createView called
     * before UpdateUI.
     */
    class LocalImageHolderView implements Holder<Business.BusinessBean.PictureBean> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Business.BusinessBean.PictureBean data) {
            // Loads the picture's absolute URL through the activity's glide instance, passing
            // ic_default_banner alongside it.
            ImageLoader.loadUrl2Image(glide, data.getAbs_url(), imageView, R.drawable.ic_default_banner);
        }
    }
}
