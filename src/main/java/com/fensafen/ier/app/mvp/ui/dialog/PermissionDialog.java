package com.fensafen.ier.app.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.fensafen.ier.app.R;

/**
 * 定位权限说明对话框
 */
public class PermissionDialog extends Dialog {
    private Runnable mOnCertainButtonClickListener;

    public PermissionDialog(Context context) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_permission);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The listener is run without a null check. setOnCertainButtonClickListener must be
            // called before the user can tap confirm.
            mOnCertainButtonClickListener.run();
            // The dialog closes after the listener has run.
            dismiss();
        });
    }

    public void setOnCertainButtonClickListener(Runnable onCertainButtonClickListener) {
        this.mOnCertainButtonClickListener = onCertainButtonClickListener;
    }
}
