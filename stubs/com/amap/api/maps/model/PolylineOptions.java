/** Stand-in for the Amap 3D map SDK (not served by any registry): a plain renderer that records what is drawn. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> mPoints = new ArrayList<>();

    /**
     * Color ignored here, as is width, unlike Amap.
     */
    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions add(LatLng point) {
        mPoints.add(point);
        return this;
    }

    List<LatLng> getPoints() {
        return mPoints;
    }
}
