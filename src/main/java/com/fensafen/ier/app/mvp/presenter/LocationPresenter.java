package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;

import com.amap.api.maps.model.LatLng;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.TrackPoint;
import com.fensafen.ier.app.mvp.contract.LocationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LocationPresenter extends BasePresenter<LocationContract.Model, LocationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LocationPresenter(LocationContract.Model model, LocationContract.View rootView) {
        super(model, rootView);
    }

    public void queryLatestPoint(long terminalId) {
        // The query can return nothing, so a null point is skipped and only completion is sent,
        // leaving the map unchanged. RxJava 2 rejects null items in onNext.
        Observable.<Point>create(emitter -> {
            // This is a blocking query, run on the io scheduler set below. A new client is created
            // on each call.
            Point point = new AMapTrackClient(mApplication).queryLatestPoint(terminalId);
            if (point != null) {
                emitter.onNext(point);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<Point>(mErrorHandler) {
                    @Override
                    public void onNext(Point point) {
                        mRootView.showLocationOnMap(new LatLng(point.getLat(), point.getLng()));
                    }
                });
    }

    public void queryHistoryTrack(long terminalId, long startTime, long endTime) {
        // In RxJava 2, a null result from fromCallable becomes a NullPointerException delivered to
        // mErrorHandler, not an empty list.
        Observable.fromCallable(() -> new AMapTrackClient(mApplication).queryHistoryTrack(terminalId, startTime, endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<List<Point>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Point> points) {
                        // An empty result shows a fixed message instead of drawing anything.
                        if (points.isEmpty()) {
                            mRootView.showMessage("该时间段内没有轨迹");
                            return;
                        }
                        // The first and last points mark the start and end. With a single point,
                        // both markers use the same point.
                        mRootView.drawTrackOnMap(points, new TrackPoint(points.get(0)), new TrackPoint(points.get(points.size() - 1)));
                    }
                });
    }
}
