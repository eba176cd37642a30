package com.fensafen.ier.app.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.fensafen.ier.app.appcom.service.UploadLocationService;
import com.fensafen.ier.app.mvp.contract.MainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Registers a tracking terminal, starts the location upload service, and turns a terminal's latest
 * point into an address.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    // 在轨迹服务中创建终端，保存terminalId
    public void initTrack() {
        // The terminal name depends on login state when this is called: the sole mark if logged
        // in, otherwise the device id.
        String name = GlobalValue.isLogin() ? GlobalValue.getSoleMark() : DeviceUtils.getUniqueDeviceId();
        // addTerminal returns its id synchronously, so it is wrapped in fromCallable and run on
        // the io thread, off the main thread.
        Observable.fromCallable(() -> {
            long terminalId = new AMapTrackClient(mApplication).addTerminal(name);
            // Saved before the view is notified. The id is not passed to getTerminalIdSuccess, so
            // the view has to read it from SPUtils under "terminalId".
            SPUtils.getInstance().put("terminalId", terminalId);
            return terminalId;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onNext(Long terminalId) {
                        mRootView.getTerminalIdSuccess();
                    }
                });
    }

    public void startTrack() {
        Intent intent = new Intent(mApplication, UploadLocationService.class);
        //Android8.0 以上以前台服务方式启动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way must call startForeground shortly afterwards, or the
            // system stops it.
            mApplication.startForegroundService(intent);
        } else {
            mApplication.startService(intent);
        }
    }

    // 查询终端最新位置并逆地理编码，无位置时返回空地址
    public void queryLatestPointStr(long terminalId, int position) {
        Observable.fromCallable(() -> {
            Point point = new AMapTrackClient(mApplication).queryLatestPoint(terminalId);
            // An empty string stands for no point, because fromCallable in RxJava 2 turns a null
            // return into an error.
            return point == null ? "" : new GeocodeSearch(mApplication).getFromLocation(point.getLat(), point.getLng());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String address) {
                        // position is passed back unchanged so the view can match the address to
                        // the item that asked for it.
                        mRootView.reGeCoderSuccess(address, position);
                    }
                });
    }
}
