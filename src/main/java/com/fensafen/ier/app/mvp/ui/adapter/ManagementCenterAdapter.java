/*
 * Binds management-center operations to grid cells. Each cell is made square-ish to the screen
 * width and shows the item's icon and name. The cell root is registered as a child-click target.
 */
package com.fensafen.ier.app.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.mvp.model.entity.ManagementCenterOp;

public class ManagementCenterAdapter extends BaseQuickAdapter<ManagementCenterOp, BaseViewHolder> {

    public ManagementCenterAdapter() {
        super(R.layout.item_management_center_op);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagementCenterOp item) {

        View layout = helper.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // three items per row
        layoutParams.height = ScreenUtils.getScreenWidth() / 3 - AdaptScreenUtils.pt2Px(2);
        layout.setLayoutParams(layoutParams);

        helper.setImageResource(R.id.iv_op, item.getImgResId());
        helper.setText(R.id.tv_op, item.getOpName());
        // Registering ll_root lets the adapter's item-child click listener receive taps on the
        // whole cell.
        addChildClickViewIds(R.id.ll_root);

    }
}
