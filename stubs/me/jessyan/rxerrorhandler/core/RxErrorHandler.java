/** Stand-in for RxErrorHandler (not served by any registry): shows every error as a toast, a network failure as the app's network message. */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import com.fensafen.ier.app.R;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;

public final class RxErrorHandler {
    private final Context mContext;

    public RxErrorHandler(Context context) {
        this.mContext = context;
    }

    /**
     * This stub shows the message itself, unlike RxErrorHandler, which passes errors to the
     * ResponseErrorListener given to its builder.
     */
    public void handleError(Throwable t) {
        ArmsUtils.snackbarText(t instanceof IOException
                ? mContext.getString(R.string.okhttp_fault_network_exception) : t.getMessage());
    }
}
