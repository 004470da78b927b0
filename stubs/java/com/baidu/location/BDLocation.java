// Stand-in for the Baidu location SDK's fix (not served).
package com.baidu.location;

/**
 * Unlike Baidu's BDLocation, this stub lacks getLocType().
 */
public class BDLocation {
    private final String city;
    private final double latitude;
    private final double longitude;

    public BDLocation(String city, double latitude, double longitude) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
