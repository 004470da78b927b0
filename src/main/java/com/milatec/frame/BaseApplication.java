/*
 * Holds app-wide state: the signed-in user and the latest location fix. onCreate publishes the
 * single instance, and other classes reach context and preferences through getInstance, so they
 * depend on onCreate having run. The user is kept in memory and also saved to a preference as
 * Base64 of its Java serialized form, then read back lazily on the first getUserInfo after a
 * restart. All location requests share one LocationClient, whose one registered listener fills
 * locationInfo and then forwards the fix to the caller's listener.
 */
package com.milatec.frame;

import android.app.Application;
import android.util.Base64;

import cn.zero.android.common.util.FileManager;
import cn.zero.android.common.util.PreferencesUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the signed-in user (kept across restarts) and the last location fix.
 */
public class BaseApplication extends Application {
    /**
     * Preference key under which setUserInfo stores the serialized user and getUserInfo reads it
     * back.
     */
    private static final String USER_INFO = "USER_INFO";

    private static BaseApplication instance;

    private Object userInfo;

    private final Map<String, String> locationInfo = new HashMap<>();

    private LocationClient locationClient;

    /**
     * The listener passed to the latest startBDLocation call; each call replaces it, so only the
     * latest caller hears of the next fix.
     */
    private BDLocationListener currentListener;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so code run from here on can already use getInstance.
        instance = this;
        FileManager.init(this);
    }

    public Object getUserInfo() {
        // The preference is read only while nothing is held in memory; once loaded, later calls
        // return the cached object without reading it again.
        String saved = userInfo == null ? PreferencesUtils.getString(this, USER_INFO) : null;
        if (saved != null) {
            try {
                // If decoding or deserializing fails, the stack trace is printed and userInfo
                // stays null, so the caller sees no user.
                userInfo = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.DEFAULT))).readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userInfo;
    }

    public void setUserInfo(Serializable user) {
        // Memory is updated first, so this run sees the new user even if writing it below fails;
        // only the next start would then read the earlier saved value.
        userInfo = user;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(user);
            out.close();
            // Encoded as Base64 because the preference holds a string; getUserInfo decodes and
            // deserializes in the reverse order.
            PreferencesUtils.putString(this, USER_INFO, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "CITY", "LONGITUDE" and "LATITUDE" of the last fix; empty before the first one.
     */
    public Map<String, String> getLocationInfo() {
        return locationInfo;
    }

    /**
     * Starts one fix; the listener, if any, is told of it after the map has been filled.
     */
    public void startBDLocation(final BDLocationListener listener) {
        if (locationClient == null) {
            // The client and its listener are created once and reused; later calls only replace
            // currentListener and start the client again.
            locationClient = new LocationClient(this);
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // The client is stopped inside the callback, so it gives no further fixes
                    // until it is started again.
                    locationClient.stop();
                    locationInfo.put("CITY", location.getCity());
                    locationInfo.put("LONGITUDE", String.valueOf(location.getLongitude()));
                    locationInfo.put("LATITUDE", String.valueOf(location.getLatitude()));
                    if (currentListener != null) {
                        currentListener.onReceiveLocation(location);
                    }
                }
            });
        }
        currentListener = listener;
        locationClient.start();
    }
}
