/*
 * Each pair of methods saves and reads one string preference under its own key, using the xUtils
 * application context, so x.Ext.init must have run first. Share info is stored as JSON text and
 * parsed back into a ShareInfo.
 */
package com.milatec.garbageking.config;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.PreferencesUtils;

import com.milatec.garbageking.modle.ShareInfo;

import org.xutils.x;

/**
 * What the app keeps from the server and the user's choices, across restarts.
 */
public class ProjectCache {
    /**
     * Preference keys; renaming one leaves values saved under the old key unread.
     */
    private static final String RELEASE = "RELEASE";
    private static final String EXCHANGE_INTEGER = "EXCHANGE_INTEGER";
    private static final String SHARE_INFO = "SHARE_INFO";
    private static final String CITY_NAME = "CITY_NAME";
    private static final String CITY_ID = "CITY_ID";

    public static void saveRelease(String release) {
        PreferencesUtils.putString(x.app(), RELEASE, release);
    }

    public static String getRelease() {
        return PreferencesUtils.getString(x.app(), RELEASE);
    }

    public static void saveExchangeInteger(String integer) {
        PreferencesUtils.putString(x.app(), EXCHANGE_INTEGER, integer);
    }

    public static String getExchangeInteger() {
        return PreferencesUtils.getString(x.app(), EXCHANGE_INTEGER);
    }

    public static void setShareInfo(ShareInfo shareInfo) {
        // The whole object is written as one JSON string, replacing any earlier one.
        PreferencesUtils.putString(x.app(), SHARE_INFO, GSONUtils.toJson(shareInfo));
    }

    public static ShareInfo getShareInfo() {
        // Before setShareInfo has ever run, this parses whatever PreferencesUtils returns for a
        // missing key.
        return GSONUtils.fromJson(PreferencesUtils.getString(x.app(), SHARE_INFO), ShareInfo.class);
    }

    public static void saveCityName(String cityName) {
        PreferencesUtils.putString(x.app(), CITY_NAME, cityName);
    }

    public static String getCityName() {
        return PreferencesUtils.getString(x.app(), CITY_NAME);
    }

    public static void saveCityId(String cityId) {
        PreferencesUtils.putString(x.app(), CITY_ID, cityId);
    }

    public static String getCityId() {
        return PreferencesUtils.getString(x.app(), CITY_ID);
    }
}
