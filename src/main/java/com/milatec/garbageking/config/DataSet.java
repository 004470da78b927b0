/*
 * Single access point for app data. getUser returns the saved user, or a new empty User when none
 * is stored, so it never returns null.
 */
package com.milatec.garbageking.config;

import com.milatec.frame.BaseApplication;
import com.milatec.frame.config.AppConfig;

public class DataSet {
    private static final DataSet INSTANCE = new DataSet();

    public static DataSet getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        User user = (User) BaseApplication.getInstance().getUserInfo();
        return user == null ? new User() : user;
    }

    public AppConfig getAppConfig() {
        return AppConfig.getInstance();
    }
}
