/** Stand-in for RxErrorHandler (not served by any registry): what to do with an error. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
