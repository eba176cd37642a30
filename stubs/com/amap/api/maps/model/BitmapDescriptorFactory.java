/** Stand-in for the Amap 3D map SDK (not served by any registry): a plain renderer that records what is drawn. */
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static final float HUE_GREEN = 120f;
    public static final float HUE_BLUE = 240f;

    /**
     * Hue ignored here, unlike Amap.
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
