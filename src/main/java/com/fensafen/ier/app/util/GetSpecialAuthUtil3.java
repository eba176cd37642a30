package com.fensafen.ier.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 打开本应用的系统设置页
 */
public class GetSpecialAuthUtil3 {

    /**
     * 电池优化设置：提示用户允许appName后台运行
     */
    public static void startSysset(Activity activity, String appName) {
        // The toast is shown before leaving for system settings, so it stays visible over the
        // settings page.
        ToastUtils.showLong("请允许“" + appName + "”始终定位并在后台运行");
        activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }

    public static void goSetting(Activity activity) {
        // The package URI selects this app's details page in system settings.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
