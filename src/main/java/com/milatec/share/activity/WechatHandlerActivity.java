/*
 * A short-lived activity that receives WeChat's callback. onCreate builds an IWXAPI and passes the
 * launching intent to handleIntent, which calls back onReq or onResp. Both callbacks end in
 * finish.
 */
package com.milatec.share.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's answer to a share, tells its result and closes. The app id is the app's
 * string resource wechat_app_id.
 */
public class WechatHandlerActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is looked up by resource name at run time. If wechat_app_id is missing,
        // getIdentifier gives 0 and getString throws.
        IWXAPI api = WXAPIFactory.createWXAPI(this, getString(getResources().getIdentifier("wechat_app_id", "string", getPackageName())), false);
        // When the intent is not one the SDK handles, no callback will follow, so the activity
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not acted on; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result;
        // Only OK and user-cancel are told apart; every other errCode shows the failure text.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享取消";
                break;
            default:
                result = "分享失败";
                break;
        }
        // The Toast is queued before finish and still appears after the activity closes.
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        finish();
    }
}
