/** Stand-in for the Amap 3D map SDK (not served by any registry): a plain renderer that records what is drawn. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng mTarget;

    CameraUpdate(LatLng target) {
        mTarget = target;
    }

    LatLng getTarget() {
        return mTarget;
    }
}
