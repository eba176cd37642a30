/** Stand-in for MobTech ShareSDK (not served by any registry): plain stand-in for WeChat share and authorisation. */
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static final Platform WECHAT = new Wechat();

    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? WECHAT : null;
    }
}
