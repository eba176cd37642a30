/*
 * Binds each Friends item to a list row. The row shows the portrait through the app's image loader
 * with a default avatar, the title, a timestamp and the current address. The manage control is
 * hidden for the user's own entry.
 */
package com.fensafen.ier.app.mvp.ui.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.mvp.model.entity.Friends;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.Date;

public class IndexFriendsAdapter extends BaseQuickAdapter<Friends, BaseViewHolder> {

    public IndexFriendsAdapter() {
        super(R.layout.recycleview_item_friends);
    }

    @Override
    protected void convert(BaseViewHolder helper, Friends item) {

        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().
                loadImage(getContext(), ImageConfigImpl.builder()
                        .url(item.getPortrait())
                        .placeholder(R.drawable.default_avatar)
                        .imageView(helper.getView(R.id.civ_avatar))
                        .build());

        helper.setText(R.id.tv_name, item.getTitle());
        // Shows the device clock at bind time, not a time taken from the item, so the value
        // changes whenever the row is rebound.
        helper.setText(R.id.tv_time, TimeUtils.date2String(new Date(), "MM-dd HH:mm:ss"));
        // setGone with true hides the view, so the manage control appears only on other users'
        // rows.
        helper.setGone(R.id.tv_manage, item.isSelf());

        // TextUtils.isEmpty treats null and "" alike, so either one shows the no-location text.
        if (TextUtils.isEmpty(item.getCurrAddress())) {
            helper.setText(R.id.tv_location, "暂无位置信息");
        } else {
            helper.setText(R.id.tv_location, item.getCurrAddress());
        }
    }
}
