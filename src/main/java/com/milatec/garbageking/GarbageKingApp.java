/*
 * Application class that runs the base setup, then initialises xUtils and sets the server address
 * from the server_url string resource.
 */
package com.milatec.garbageking;

import com.milatec.frame.BaseApplication;
import com.milatec.frame.config.AppConfig;

import org.xutils.x;

public class GarbageKingApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        AppConfig.getInstance().setServerUrl(getString(R.string.server_url));
    }
}
