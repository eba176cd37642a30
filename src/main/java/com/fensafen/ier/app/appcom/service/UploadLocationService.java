package com.fensafen.ier.app.appcom.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.util.BusinessUtils;

/**
 * 前台服务：每30秒上传一次设备位置到terminalId的轨迹
 */
public class UploadLocationService extends Service {
    private static final String CHANNEL_ID = "upload_location";
    private static final long INTERVAL = 30 * 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUploadTask = new Runnable() {
        @Override
        public void run() {
            uploadOnce(UploadLocationService.this);
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mHandler.post(mUploadTask);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在上传位置")
                .build());
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mUploadTask);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 取GPS/网络/融合定位中最新的位置，加到本机terminalId的轨迹上
     */
    @SuppressLint("MissingPermission")
    public static void uploadOnce(Context context) {
        long terminalId = SPUtils.getInstance().getLong("terminalId");
        if (terminalId <= 0 || !BusinessUtils.isLocationPermission(context)) {
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location latest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER}) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        if (latest != null) {
            new AMapTrackClient(context).addPoint(terminalId, new Point(latest.getLatitude(), latest.getLongitude(), latest.getTime()));
        }
    }
}
