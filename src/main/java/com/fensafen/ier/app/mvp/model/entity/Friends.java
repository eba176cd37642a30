package com.fensafen.ier.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.fensafen.ier.app.appcom.GlobalValue;

/**
 * 好友关系（从当前用户一方看）
 * sendOrReception 1:我发出的请求 0:我收到的请求；status 0:待处理 1:已同意 -1:已拒绝
 * visible:我是否允许对方查看我 myVisible:对方是否允许我查看对方
 */
public class Friends implements Parcelable {
    /**
     * These fields are filled by Gson from JSON keys with the same names.
     */
    private String soleMark;
    private String phone;
    private String terminalId;
    private String nickname;
    private String portrait;
    private String note;
    private int status;
    private int sendOrReception;
    private int visible;
    private int myVisible;
    /**
     * Gson skips transient fields, so self and currAddress are client-side only. They still travel
     * through the Parcel below.
     */
    private transient boolean self;
    private transient String currAddress;

    /**
     * No public constructor: instances come from Gson, the Parcel CREATOR or generateSelf.
     */
    private Friends() {
    }

    /**
     * 自己的条目
     */
    public static Friends generateSelf() {
        // If there is no local user, only nickname is set, to "我", and soleMark, phone and
        // portrait stay null.
        Friends f = new Friends();
        User user = GlobalValue.getLocalUser();
        if (user != null) {
            f.soleMark = user.getSoleMark();
            f.phone = user.getPhone();
            f.nickname = user.getNickname();
            f.portrait = user.getPortrait();
        } else {
            f.nickname = "我";
        }
        // Stored as a long and kept here as text, so this is never null even when the key was
        // never saved.
        f.terminalId = String.valueOf(SPUtils.getInstance().getLong("terminalId"));
        // Marked as accepted and visible both ways so the user's own entry behaves like a
        // confirmed friend.
        f.status = 1;
        f.visible = 1;
        f.myVisible = 1;
        f.self = true;
        return f;
    }

    /**
     * Reads must follow writeToParcel field for field; adding a field means changing both in the
     * same position.
     */
    protected Friends(Parcel in) {
        soleMark = in.readString();
        phone = in.readString();
        terminalId = in.readString();
        nickname = in.readString();
        portrait = in.readString();
        note = in.readString();
        status = in.readInt();
        sendOrReception = in.readInt();
        visible = in.readInt();
        myVisible = in.readInt();
        // The boolean is stored as one byte: 1 for true, 0 for false.
        self = in.readByte() != 0;
        currAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(soleMark);
        dest.writeString(phone);
        dest.writeString(terminalId);
        dest.writeString(nickname);
        dest.writeString(portrait);
        dest.writeString(note);
        dest.writeInt(status);
        dest.writeInt(sendOrReception);
        dest.writeInt(visible);
        dest.writeInt(myVisible);
        dest.writeByte((byte) (self ? 1 : 0));
        dest.writeString(currAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Friends> CREATOR = new Creator<Friends>() {
        @Override
        public Friends createFromParcel(Parcel in) {
            return new Friends(in);
        }

        @Override
        public Friends[] newArray(int size) {
            return new Friends[size];
        }
    };

    /**
     * 有备注显示备注，否则显示昵称
     */
    public String getTitle() {
        // A null or empty note falls back to nickname, which can itself be null.
        return TextUtils.isEmpty(note) ? nickname : note;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSoleMark() {
        return soleMark;
    }

    public String getPhone() {
        return phone;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    public int getSendOrReception() {
        return sendOrReception;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getMyVisible() {
        return myVisible;
    }

    public String getCurrAddress() {
        return currAddress;
    }

    public void setCurrAddress(String currAddress) {
        this.currAddress = currAddress;
    }
}
