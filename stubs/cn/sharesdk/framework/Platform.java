/** Stand-in for MobTech ShareSDK (not served by any registry): plain stand-in for WeChat share and authorisation. */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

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
        report(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        report(ACTION_SHARE);
    }

    private void report(final int action) {
        final PlatformActionListener listener = mListener;
        UIHandler.sendEmptyMessage(action, msg -> {
            if (listener != null) {
                listener.onComplete(Platform.this, action, new HashMap<>());
            }
            return false;
        });
    }

    public static class ShareParams {
        public void setText(String text) {
        }

        public void setTitle(String title) {
        }

        public void setUrl(String url) {
        }

        public void setShareType(int shareType) {
        }

        public void setImageData(Bitmap imageData) {
        }
    }
}
