/*
 * Keeps the signed-in flag as a boolean preference, false until set; it uses
 * BaseApplication.getInstance, so BaseApplication.onCreate must already have run.
 */
package com.milatec.frame.config;

import cn.zero.android.common.util.PreferencesUtils;

import com.milatec.frame.BaseApplication;

public class LoginStatus {
    private static final String KEY = "IS_LOGIN";

    public static boolean isLogin() {
        return PreferencesUtils.getBoolean(BaseApplication.getInstance(), KEY, false);
    }

    public static void setLogin(boolean login) {
        PreferencesUtils.putBoolean(BaseApplication.getInstance(), KEY, login);
    }
}
