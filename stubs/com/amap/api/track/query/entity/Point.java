/** Stand-in for the Amap track service SDK (not served by any registry): a small in-memory replacement kept for the running process. */
package com.amap.api.track.query.entity;

public class Point {
    private final double mLat;
    private final double mLng;
    private final long mTime;

    public Point(double lat, double lng, long time) {
        mLat = lat;
        mLng = lng;
        mTime = time;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }

    public long getTime() {
        return mTime;
    }
}
