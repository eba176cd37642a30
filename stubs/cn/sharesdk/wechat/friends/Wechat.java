/** Stand-in for MobTech ShareSDK's WeChat platform (not served by any registry): the profile comes from the system properties wechat.openid, wechat.nickname, wechat.avatar, wechat.gender. */
package cn.sharesdk.wechat.friends;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    protected HashMap<String, Object> readUser(PlatformDb db) {
        String gender = System.getProperty("wechat.gender", "m");
        db.put("userID", System.getProperty("wechat.openid", "wx-open-0001"));
        db.put("nickname", System.getProperty("wechat.nickname", "微信用户"));
        db.put("icon", System.getProperty("wechat.avatar", ""));
        db.put("gender", gender);
        HashMap<String, Object> res = new HashMap<>();
        res.put("openid", db.getUserId());
        res.put("nickname", db.getUserName());
        res.put("headimgurl", db.getUserIcon());
        res.put("sex", "m".equals(gender) ? 1 : "f".equals(gender) ? 2 : 0);
        return res;
    }
}
