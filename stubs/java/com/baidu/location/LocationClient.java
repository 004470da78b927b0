// Stand-in for the Baidu location SDK's client (not served; a device service). A fix reports the
// place that the JVM system properties bd.city, bd.latitude and bd.longitude give; with no
// bd.city it reports a failed fix with no city.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = new BDLocation(System.getProperty("bd.city"),
                        Double.parseDouble(System.getProperty("bd.latitude", "4.9E-324")),
                        Double.parseDouble(System.getProperty("bd.longitude", "4.9E-324")));
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
