/** Stand-in for the Amap search SDK's reverse geocoding (not served by any registry): an address text computed from the coordinates. */
package com.amap.api.services.geocoder;

import android.content.Context;

import java.util.Locale;

public class GeocodeSearch {
    public GeocodeSearch(Context context) {
    }

    /**
     * Only formats the coordinates; Amap's search looks the address up online.
     */
    public String getFromLocation(double lat, double lng) {
        return String.format(Locale.CHINA, "%s%.4f°，%s%.4f°附近",
                lat >= 0 ? "北纬" : "南纬", Math.abs(lat), lng >= 0 ? "东经" : "西经", Math.abs(lng));
    }
}
