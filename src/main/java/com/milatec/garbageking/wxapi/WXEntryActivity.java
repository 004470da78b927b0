/*
 * Exposes WechatHandlerActivity under the name WXEntryActivity in the wxapi package, adding no
 * code.
 */
package com.milatec.garbageking.wxapi;

import com.milatec.share.activity.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
}
