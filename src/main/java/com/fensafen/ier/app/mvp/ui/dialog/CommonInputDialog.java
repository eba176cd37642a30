/*
 * Builds a dialog with a title, an editable text field with a clear button, and cancel and confirm
 * buttons. Callers configure the Builder with chained setters and then call create. create
 * inflates dialog_common_input, binds the Builder itself to those views, applies the settings and
 * returns the dialog. The Builder then stays bound and handles that dialog's view events. On
 * confirm the text is validated and passed to OnConfirmListener before the dialog is dismissed.
 */
package com.fensafen.ier.app.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.RegexUtils;
import com.fensafen.ier.app.R;
import com.jess.arms.utils.ArmsUtils;

public class CommonInputDialog extends Dialog {
    private CommonInputDialog(Context context, int theme) {
        super(context, theme);
    }

    public static Builder builder(Context context){
        return new Builder(context);
    }

    /**
     * Integer values for setInputMode. Only PHONE_MODE changes behaviour; any other value acts as
     * normal input.
     */
    public static class InputMode{
        public static final int NORMAL_MODE = 5;
        public static final int PHONE_MODE = 6;
    }

    public static class Builder{
        Context mContext;
        String mHintText;
        String mContent;
        String mTitle;
        String mInputWrongHint;
        int mInputMode;
        @BindView(R.id.et_content)
        EditText mEtContent;
        @BindView(R.id.iv_clear_content)
        ImageView mIvClearContent;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R.id.tv_confirm)
        TextView mTvConfirm;
        OnConfirmListener mOnConfirmListener;
        /**
         * Set by create. The click handler dismisses this instance, so it relies on create having
         * run.
         */
        CommonInputDialog mCommonInputDialog;

        /**
         * Defaults are a placeholder hint and title, empty content, an empty wrong-input hint and
         * normal input mode.
         */
        public Builder(Context context){
            this.mContext = context;
            mHintText = "请输入...";
            mTitle = "标题";
            mContent = "";
            mInputMode = InputMode.NORMAL_MODE;
            mInputWrongHint = "";
        }

        public Builder setHintText(String hintText){
            this.mHintText = hintText;
            return this;
        }

        public Builder setTitle(String title){
            this.mTitle = title;
            return this;
        }

        /**
         * Null or empty content is ignored, so the field keeps the earlier value, which is the
         * empty string by default.
         */
        public Builder setContent(String content){
            if (!TextUtils.isEmpty(content)) {
                this.mContent = content;
            }
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener onConfirmListener){
            this.mOnConfirmListener = onConfirmListener;
            return this;
        }

        public Builder setInputWrongHint(String hint){
            this.mInputWrongHint = hint;
            return this;
        }

        public Builder setInputMode(int inputMode){
            this.mInputMode = inputMode;
            return this;
        }

        /**
         * Each call makes a new dialog and rebinds this Builder. After that, mCommonInputDialog
         * and the view fields refer only to the latest dialog.
         */
        public CommonInputDialog create(){
            mCommonInputDialog = new CommonInputDialog(mContext, R.style.CommonDialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_input, null);
            ButterKnife.bind(this, view);
            mTvTitle.setText(mTitle);
            mEtContent.setHint(mHintText);
            // The binding is already attached here, so setting the text runs onTextChanged, which
            // sets the clear button's visibility from this content.
            mEtContent.setText(mContent);
            if (mInputMode == InputMode.PHONE_MODE) {
                // TYPE_CLASS_NUMBER only limits the keyboard to digits. The phone format itself is
                // checked on confirm.
                mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            mCommonInputDialog.setContentView(view);
            return mCommonInputDialog;
        }

        @OnTextChanged(R.id.et_content)
        public void onTextChanged(CharSequence text, int start, int before, int count){
            // INVISIBLE rather than GONE keeps the clear button's space in the layout, so nothing
            // shifts as the text empties and refills.
            if (TextUtils.isEmpty(text)) {
                mIvClearContent.setVisibility(View.INVISIBLE);
            } else {
                mIvClearContent.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.iv_clear_content)
        public void clearContent(){
            mEtContent.setText("");
        }

        @OnClick({R.id.tv_confirm, R.id.tv_cancel})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    // In phone mode the text must pass RegexUtils.isMobileExact. Otherwise
                    // mInputWrongHint is shown and the early return keeps the dialog open.
                    if (mInputMode == InputMode.PHONE_MODE) {
                        if (!RegexUtils.isMobileExact(mEtContent.getText())) {
                            ArmsUtils.snackbarText(mInputWrongHint);
                            return;
                        }
                    }
                    // Empty input is rejected in every mode with a fixed message, and the dialog
                    // stays open.
                    if (TextUtils.isEmpty(mEtContent.getText())){
                        ArmsUtils.snackbarText("备注不能为空");
                        return;
                    }
                    // With no listener set, valid input is dropped and the dialog still closes.
                    if (mOnConfirmListener != null) {
                        mOnConfirmListener.onConfirm(mEtContent.getText().toString());
                    }
                // Confirm has no break, so after notifying it falls through to default. Both a
                // valid confirm and cancel reach the dismiss below.
                default:
                    break;
            }
            mCommonInputDialog.dismiss();
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String inputContent);
    }
}
