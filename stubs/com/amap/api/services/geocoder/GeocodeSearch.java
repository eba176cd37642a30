/** Stand-in for the Amap search SDK's reverse geocoding (not served by any registry): an address text computed from the coordinates. */
package com.amap.api.services.geocoder;

import android.content.Context;

import java.util.Locale;

public class GeocodeSearch {
    private static final String[] DISTRICTS = {"城东区", "城西区", "城南区", "城北区", "高新区", "开发区", "新城区", "老城区"};

    public GeocodeSearch(Context context) {
    }

    public String getFromLocation(double lat, double lng) {
        long cell = Math.round(lat * 100) * 31 + Math.round(lng * 100);
        String district = DISTRICTS[(int) Math.floorMod(cell, (long) DISTRICTS.length)];
        return String.format(Locale.CHINA, "%s（%s%.4f°，%s%.4f°）附近", district,
                lat >= 0 ? "北纬" : "南纬", Math.abs(lat), lng >= 0 ? "东经" : "西经", Math.abs(lng));
    }
}
