package com.fensafen.ier.app.util;

import android.app.Dialog;

public class DialogUtil {

    /**
     * Null-safe. The dialog is dismissed only while it is showing.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
