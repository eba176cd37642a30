/*
 * Binds friend-request items to list rows. The avatar is loaded with rounded corners and falls
 * back to a default image. The title and the visible controls depend on the request's direction,
 * where 1 means sent by this user, and on its status: 1 accepted, -1 refused, 0 pending. Sent
 * requests show a result line and, after a refusal, a resend button. Received requests show accept
 * or reject controls while pending and a result line once decided.
 */
package com.fensafen.ier.app.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.mvp.model.entity.Friends;

public class InfoAdapter extends BaseQuickAdapter<Friends, BaseViewHolder> {
    public InfoAdapter() {
        super(R.layout.inforecleview_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Friends item) {
        // An empty or null portrait skips Glide and sets the default avatar directly.
        if (TextUtils.isEmpty(item.getPortrait())) {
            ((ImageView) helper.getView(R.id.civ_avatar)).setImageResource(R.drawable.default_avatar);
        } else {
            // The default avatar stands in both while loading and if the load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar);
            // Rounded corners of 5 px, applied with the placeholder and error set in options.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5));
            Glide.with(getContext()).load(item.getPortrait()).apply(options).apply(requestOptions).
                    into((ImageView) helper.getView(R.id.civ_avatar));

        }

        helper.setText(R.id.nickname_tv, item.getNickname());
        // 重新发送只在对方拒绝的请求上显示
        helper.setGone(R.id.tv_re_send_add_request, true);

        //等于1代表发给好友的消息

        if (item.getSendOrReception() == 1) {
            // Sent requests show the result text and hide the accept and reject controls.
            helper.setGone(R.id.tv_request_friend_result, false);
            helper.setGone(R.id.ll_op, true);
            helper.setText(R.id.tv_title, String.format("您请求添加%s为好友", item.getNickname()));
            if (item.getStatus() == 1) {
                helper.setText(R.id.tv_request_friend_result, "对方已同意");
            } else if (item.getStatus() == -1) {
                helper.setText(R.id.tv_request_friend_result, "对方已拒绝");
                // After a refusal the resend button is shown.
                helper.setGone(R.id.tv_re_send_add_request, false);
                //0代表等待处理
            } else if (item.getStatus() == 0) {
                helper.setText(R.id.tv_request_friend_result, "等待对方处理");
            }
        } else {

            // Received requests start with the result hidden and the controls shown; statuses 1
            // and -1 below reverse that.
            helper.setGone(R.id.tv_request_friend_result, true);
            helper.setGone(R.id.ll_op, false);

            helper.setText(R.id.tv_title, String.format("%s请求添加您为好友,您的位置将被共享!", item.getNickname()));
            if (item.getStatus() == 1) {
                helper.setGone(R.id.tv_request_friend_result, false);
                helper.setGone(R.id.ll_op, true);
                helper.setText(R.id.tv_request_friend_result, "您已同意");
            } else if (item.getStatus() == -1) {
                helper.setGone(R.id.tv_request_friend_result, false);
                helper.setGone(R.id.ll_op, true);
                helper.setText(R.id.tv_request_friend_result, "您已拒绝");
            } else if (item.getStatus() == 0) {
                // Pending received requests keep the accept and reject controls visible.
                helper.setGone(R.id.ll_op, false);
            }
        }

    }
}
