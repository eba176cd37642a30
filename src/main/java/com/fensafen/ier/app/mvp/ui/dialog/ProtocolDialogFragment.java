/*
 * Shows a consent dialog whose message carries two tappable agreement titles, and records the
 * user's choice. onViewCreated builds a SpannableStringBuilder from the protocol_message string
 * and passes it to setClickSpan twice, once per title; each span opens the matching agreement page
 * through LinksActivity. The two buttons write the boolean "isAgreeProtocol" through SPUtils.
 * Disagree exits the app; agree closes the dialog, reports the grant to MobSDK and asks the host
 * activity for permissions. The dialog cannot be dismissed any other way.
 */
package com.fensafen.ier.app.mvp.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.mvp.ui.activity.NewMainActivity;
import com.fensafen.ier.app.mvp.ui.activity.LinksActivity;
import com.jess.arms.utils.ArmsUtils;
import com.mob.MobSDK;

public class ProtocolDialogFragment extends BaseDialogFragment {
    public static ProtocolDialogFragment newInstance() {
        return new ProtocolDialogFragment();
    }

    @BindView(R.id.tv_message)
    TextView mTvMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_protocol;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String protocol = getResources().getString(R.string.protocol_message);
        // Back press and outside taps are ignored, so one of the two buttons must be pressed to
        // close the dialog.
        setCancelable(false);

        SpannableStringBuilder ssb = new SpannableStringBuilder(protocol);
        setClickSpan(ssb, protocol, "《隐私声明》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinksActivity.startOfPrivacyAgreement(getActivity());
            }
        });
        setClickSpan(ssb, protocol, "《用户协议》", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinksActivity.startOfUserAgreement(getActivity());
            }
        });
        
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod, and the
        // transparent highlight keeps the tapped span from flashing a background color.
        mTvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        mTvMessage.setHighlightColor(Color.TRANSPARENT);
        mTvMessage.setText(ssb);
    }

    /**
     * Spans only the first occurrence of keyword in text. The keyword must be present: indexOf
     * then returns -1, and setSpan rejects the negative range.
     */
    public void setClickSpan(SpannableStringBuilder ssb, String text, String keyword, View.OnClickListener clickListener) {
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the keyword in the primary color with no underline, so it reads as a
                // colored link.
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);    //设置下划线尖去掉
            }

            @Override
            public void onClick(View widget) {
                clickListener.onClick(widget);
            }
        }, text.indexOf(keyword), text.indexOf(keyword) + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree: //不同意并退出
                SPUtils.getInstance().put("isAgreeProtocol", false);
                ArmsUtils.exitApp();
                break;
            case R.id.tv_agree: //同意
                SPUtils.getInstance().put("isAgreeProtocol", true);
                dismiss();
                // The cast assumes the host is NewMainActivity; any other host throws
                // ClassCastException here, after the dialog is already dismissed.
                MobSDK.submitPolicyGrantResult(true, null);
                ((NewMainActivity) getActivity()).requestPermission(); //申请权限
                break;
        }
    }
}
