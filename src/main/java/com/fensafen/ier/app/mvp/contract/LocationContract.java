/*
 * Lets a presenter tell the map view to draw a track from a list of AMap points with its start and
 * end track points, or to show one position; the model declares no calls.
 */
package com.fensafen.ier.app.mvp.contract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.TrackPoint;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface LocationContract {
    interface View extends IView {

        void drawTrackOnMap(List<Point> points
                , TrackPoint startPoint, TrackPoint endPoint);
        void showLocationOnMap(LatLng aMapLatLng);

    }

    interface Model extends IModel {

    }
}
