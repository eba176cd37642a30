/** Stand-in for the Amap track service SDK (not served by any registry): a small in-memory replacement kept for the running process. */
package com.amap.api.track.query.entity;

public class TrackPoint {
    private final Point mLocation;

    public TrackPoint(Point location) {
        mLocation = location;
    }

    public Point getLocation() {
        return mLocation;
    }
}
