/*
 * Creates a loading dialog in the CommonDialog style that shows one hint text. The static create
 * methods go through the Builder, which inflates dialog_loading, sets the hint (with a default
 * when none is given) and sets the cancel behaviour. show(String) later replaces the hint before
 * showing, and dismissDialog closes a dialog only if it is showing.
 */
package com.fensafen.ier.app.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fensafen.ier.app.R;

public final class CommonLoadingDialog extends Dialog {
    private CommonLoadingDialog(Context context) {
        super(context, R.style.CommonDialog);
    }


    /**
     * Only works on dialogs from create, because tv_hint is looked up in the content view set
     * there. A null or empty hint throws NullPointerException.
     */
    public void show(String hintText) {
        if (TextUtils.isEmpty(hintText)) {
            throw new NullPointerException("hintText not be null");
        }
        TextView textView = findViewById(R.id.tv_hint);
        textView.setText(hintText);
        super.show();
    }

    public static CommonLoadingDialog create(Context context) {
        // Uses the Builder defaults: the default hint and not cancelable.
        return new Builder(context).create();
    }

    public static CommonLoadingDialog create(Context context, String hintText) {
        return new Builder(context)
                .setHintText(hintText)
                .create();
    }

    /**
     * Does nothing for a null dialog or one that is not showing, so it can be called whenever a
     * loading phase ends.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static class Builder {
        Context mContext;
        String mHintText;
        /**
         * Defaults to false, so a dialog cannot be cancelled unless setCancelable(true) is called.
         */
        boolean cancelable;

        private Builder(Context context) {
            this.mContext = context;
        }

        public Builder setHintText(String text) {
            this.mHintText = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonLoadingDialog create() {
            CommonLoadingDialog commonLoadingDialog = new CommonLoadingDialog(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
            TextView textView = view.findViewById(R.id.tv_hint);
            // A null or empty hint falls back to a fixed default text. The Builder's own field is
            // replaced as well.
            if (TextUtils.isEmpty(mHintText)) {
                mHintText = "请稍后...";
            }
            textView.setText(mHintText);
            commonLoadingDialog.setCancelable(cancelable);
            // Touching outside closes the dialog only when it is cancelable.
            commonLoadingDialog.setCanceledOnTouchOutside(cancelable);
            commonLoadingDialog.setContentView(view);
            return commonLoadingDialog;
        }

    }
}
