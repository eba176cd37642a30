package com.fensafen.ier.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户
 */
public class User implements Parcelable {
    /**
     * No public constructor: instances come from Gson or the Parcel CREATOR. Gson matches JSON
     * keys to these field names.
     */
    private String soleMark;
    private String phone;
    private String wxId;
    private String nickname;
    private String portrait;
    private int memberStatus;
    /**
     * Kept as the string the server sends; nothing here parses it as a date.
     */
    private String expireTime;
    private int surplusNum;

    /**
     * Reads must follow writeToParcel exactly, so adding a field means changing both in the same
     * position.
     */
    protected User(Parcel in) {
        soleMark = in.readString();
        phone = in.readString();
        wxId = in.readString();
        nickname = in.readString();
        portrait = in.readString();
        memberStatus = in.readInt();
        expireTime = in.readString();
        surplusNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(soleMark);
        dest.writeString(phone);
        dest.writeString(wxId);
        dest.writeString(nickname);
        dest.writeString(portrait);
        dest.writeInt(memberStatus);
        dest.writeString(expireTime);
        dest.writeInt(surplusNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getSoleMark() {
        return soleMark;
    }

    public String getPhone() {
        return phone;
    }

    public String getWxId() {
        return wxId;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The only setter, so a nickname change can be applied locally without refetching the user.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getSurplusNum() {
        return surplusNum;
    }
}
