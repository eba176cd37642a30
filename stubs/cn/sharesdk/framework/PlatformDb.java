/** Stand-in for MobTech ShareSDK (not served by any registry): plain stand-in for WeChat share and authorisation. */
package cn.sharesdk.framework;

public class PlatformDb {
    private final String mUserId;
    private final String mUserName;
    private final String mUserIcon;
    private final String mUserGender;

    public PlatformDb(String userId, String userName, String userIcon, String userGender) {
        mUserId = userId;
        mUserName = userName;
        mUserIcon = userIcon;
        mUserGender = userGender;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserIcon() {
        return mUserIcon;
    }

    public String getUserGender() {
        return mUserGender;
    }
}
