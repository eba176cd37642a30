/** Stand-in for MobTech ShareSDK's WeChat platform (not served by any registry): the profile comes from the system properties wechat.openid, wechat.nickname, wechat.avatar, wechat.gender. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    protected PlatformDb readUser() {
        return new PlatformDb(System.getProperty("wechat.openid", "wx-open-0001"), System.getProperty("wechat.nickname", "微信用户"),
                System.getProperty("wechat.avatar", ""), System.getProperty("wechat.gender", "m"));
    }
}
