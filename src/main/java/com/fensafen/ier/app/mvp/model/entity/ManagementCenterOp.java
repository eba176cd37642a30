package com.fensafen.ier.app.mvp.model.entity;

import com.fensafen.ier.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理中心的操作项
 */
public class ManagementCenterOp {
    private int imgResId;
    private String opName;

    public ManagementCenterOp(int imgResId, String opName) {
        this.imgResId = imgResId;
        this.opName = opName;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getOpName() {
        return opName;
    }

    /**
     * Returns a new mutable list on each call. The labels are hard-coded Chinese strings rather
     * than string resources, so they are not localized.
     */
    public static List<ManagementCenterOp> generateOps() {
        List<ManagementCenterOp> ops = new ArrayList<>();
        ops.add(new ManagementCenterOp(R.drawable.mco_setting, "设置"));
        ops.add(new ManagementCenterOp(R.drawable.mco_personal_info, "个人资料"));
        ops.add(new ManagementCenterOp(R.drawable.mco_online_service, "在线客服"));
        ops.add(new ManagementCenterOp(R.drawable.mco_location_bater, "定位设置"));
        ops.add(new ManagementCenterOp(R.drawable.mco_share, "分享好友"));
        ops.add(new ManagementCenterOp(R.drawable.mco_vip, "会员中心"));
        return ops;
    }
}
