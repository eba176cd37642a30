package com.fensafen.ier.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.GlobalValue;
import com.mob.MobSDK;

public class BusinessUtils {

    /**
     * 未登录时执行callback（去登录）并返回true
     */
    public static boolean isNotLogin(Activity activity, Handler.Callback callback) {
        // The callback receives a pooled Message and its return value is ignored. The method
        // returns true only when the callback was run.
        if (GlobalValue.isNotLogin()) {
            callback.handleMessage(Message.obtain());
            return true;
        }
        return false;
    }

    /**
     * 开启了支付且不是会员时需要付费；未读取到开关时按开启计
     */
    public static boolean isNeedPay() {
        // A missing "isSupportPay" key counts as pay enabled. Only member status 1 skips payment.
        return SPUtils.getInstance().getBoolean("isSupportPay", true) && GlobalValue.getMemberStatus() != 1;
    }

    public static boolean isLocationPermission(Context context) {
        // Only fine location is checked; a coarse-only grant returns false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isQQClientAvaiable(Context context) {
        return AppUtils.isAppInstalled("com.tencent.mobileqq") || AppUtils.isAppInstalled("com.tencent.tim");
    }

    /**
     * 同意隐私协议后才能初始化的SDK
     */
    public static void initSomeSdk(Context context) {
        // SDK initialisation comes before reporting that the policy was accepted.
        MobSDK.init(context);
        MobSDK.submitPolicyGrantResult(true, null);
    }
}
