/** Stand-in for MobTech ShareSDK (not served by any registry): plain stand-in for WeChat authorisation; a share goes to WeChat as a send intent. */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private PlatformDb mDb = new PlatformDb(null, null, null, null);
    private PlatformActionListener mListener;

    /** Reads the user's profile from the platform. */
    protected abstract PlatformDb readUser();

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public void removeAccount(boolean removeCookie) {
        mDb = new PlatformDb(null, null, null, null);
    }

    public void showUser(String account) {
        mDb = readUser();
        report(ACTION_USER_INFOR, null);
    }

    /** Hands the text, title and url to WeChat the way Android hands content to another app. */
    public void share(ShareParams params) {
        // A plain-text system send intent stands in for ShareSDK's WeChat share.
        Context context = Utils.getApp();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm")
                .putExtra(Intent.EXTRA_SUBJECT, params.mTitle)
                .putExtra(Intent.EXTRA_TEXT, params.mText + " " + params.mUrl)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (send.resolveActivity(context.getPackageManager()) == null) {
            report(ACTION_SHARE, new IllegalStateException("WeChat is not installed"));
            return;
        }
        context.startActivity(send);
        report(ACTION_SHARE, null);
    }

    private void report(final int action, final Throwable error) {
        final PlatformActionListener listener = mListener;
        UIHandler.sendEmptyMessage(action, msg -> {
            if (listener == null) {
                return false;
            }
            if (error != null) {
                listener.onError(Platform.this, action, error);
            } else {
                listener.onComplete(Platform.this, action, new HashMap<>());
            }
            return false;
        });
    }

    public static class ShareParams {
        private String mText, mTitle, mUrl;

        public void setText(String text) {
            mText = text;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        /**
         * Ignored here, unlike ShareSDK, where type and image shape the share.
         */
        public void setShareType(int shareType) {
        }

        public void setImageData(Bitmap imageData) {
        }
    }
}
