/*
 * Swaps a page between its own content and a message or loading layout. Each show method inflates
 * a layout through the IVaryViewHelper, fills in its text, icon or click listener, and passes it
 * to showLayout. restore asks the helper to bring back the original view.
 */
package com.fensafen.ier.app.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensafen.ier.app.R;

public class VaryViewHelperController {
    private IVaryViewHelper helper;

    /**
     * Wraps the given view in a VaryViewHelper, so both constructors end up delegating to an
     * IVaryViewHelper.
     */
    public VaryViewHelperController(View view) {
        this(new VaryViewHelper(view));
    }

    public VaryViewHelperController(IVaryViewHelper helper) {
        this.helper = helper;
    }

    public void showError(String msg,View.OnClickListener onClickListener) {
        View layout = helper.inflate(R.layout.message);
        TextView messageInfo = layout.findViewById(R.id.message_info);
        // The message is compared by value with the network-exception resource string. When it
        // matches, the user sees the no-network text instead of the raw message, and any other
        // message is shown unchanged.
        if (TextUtils.equals(msg, helper.getContext().getString(R.string.okhttp_fault_network_exception))) {
            messageInfo.setText(helper.getContext().getString(R.string.common_no_network_msg));
        } else {
            messageInfo.setText(msg);
        }
        // A fresh layout is inflated on every call, so a null listener leaves it with no click
        // handler and no listener carries over from an earlier call.
        if (onClickListener != null) {
            layout.setOnClickListener(onClickListener);
        }
        helper.showLayout(layout);
    }

    public void showEmpty(String info, View.OnClickListener onClickListener) {
        View layout = helper.inflate(R.layout.message);
        TextView messageInfo = layout.findViewById(R.id.message_info);
        messageInfo.setText(info);
        if (onClickListener != null) {
            layout.setOnClickListener(onClickListener);
        }
        helper.showLayout(layout);
    }

    public void showEmpty(String info, View.OnClickListener onClickListener, int drawableId) {
        View layout = helper.inflate(R.layout.message);
        TextView messageInfo = layout.findViewById(R.id.message_info);
        messageInfo.setText(info);
        ImageView messageIcon = layout.findViewById(R.id.message_icon);
        // drawableId is passed straight to setImageResource, so it must name a drawable resource.
        messageIcon.setImageResource(drawableId);
        if (onClickListener != null) {
            layout.setOnClickListener(onClickListener);
        }
        helper.showLayout(layout);
    }

    public void showLoading() {
        View layout = helper.inflate(R.layout.page_loading);
        helper.showLayout(layout);
    }

    /**
     * Hands control back to the helper, which undoes whatever layout the last show call put in
     * place.
     */
    public void restore() {
        helper.restoreView();
    }
}
