/** Stand-in for the Amap 3D map SDK (not served by any registry): a plain renderer that records what is drawn. */
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng mPosition;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    /**
     * Icon ignored here, unlike Amap.
     */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    LatLng getPosition() {
        return mPosition;
    }
}
