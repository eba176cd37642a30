package com.fensafen.ier.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信授权得到的用户信息
 */
public class WxUser implements Parcelable {
    /**
     * Built directly by the app from WeChat authorization data, unlike the server entities, and
     * passed on through Parcel.
     */
    private String openId;
    private String nickname;
    private String headImgUrl;
    /**
     * Sex is kept as a string exactly as given; nothing here maps it to a number.
     */
    private String sex;

    public WxUser(String openId, String nickname, String headImgUrl, String sex) {
        this.openId = openId;
        this.nickname = nickname;
        this.headImgUrl = headImgUrl;
        this.sex = sex;
    }

    /**
     * Reads must follow writeToParcel order. A null string written by writeString comes back as
     * null.
     */
    protected WxUser(Parcel in) {
        openId = in.readString();
        nickname = in.readString();
        headImgUrl = in.readString();
        sex = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openId);
        dest.writeString(nickname);
        dest.writeString(headImgUrl);
        dest.writeString(sex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WxUser> CREATOR = new Creator<WxUser>() {
        @Override
        public WxUser createFromParcel(Parcel in) {
            return new WxUser(in);
        }

        @Override
        public WxUser[] newArray(int size) {
            return new WxUser[size];
        }
    };

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getSex() {
        return sex;
    }
}
