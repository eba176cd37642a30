/** Stand-in for MobTech ShareSDK (not served by any registry): plain stand-in for WeChat share and authorisation. */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    /** Reads the user's profile from the platform and stores it in the db. */
    protected abstract HashMap<String, Object> readUser(PlatformDb db);

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public void removeAccount(boolean removeCookie) {
        mDb.removeAccount();
    }

    public void showUser(String account) {
        report(ACTION_USER_INFOR, readUser(mDb));
    }

    public void share(ShareParams params) {
        report(ACTION_SHARE, new HashMap<>(params.mValues));
    }

    private void report(final int action, final HashMap<String, Object> res) {
        final PlatformActionListener listener = mListener;
        UIHandler.sendEmptyMessage(action, msg -> {
            if (listener != null) {
                listener.onComplete(Platform.this, action, res);
            }
            return false;
        });
    }

    public static class ShareParams {
        private final HashMap<String, Object> mValues = new HashMap<>();

        public void setText(String text) {
            mValues.put("text", text);
        }

        public void setTitle(String title) {
            mValues.put("title", title);
        }

        public void setUrl(String url) {
            mValues.put("url", url);
        }

        public void setShareType(int shareType) {
            mValues.put("shareType", shareType);
        }

        public void setImageData(Bitmap imageData) {
            mValues.put("imageData", imageData);
        }
    }
}
