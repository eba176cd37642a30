/** Stand-in for MobTech ShareSDK (not served by any registry): plain stand-in for WeChat share and authorisation. */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> mValues = new HashMap<>();

    public synchronized void put(String key, String value) {
        mValues.put(key, value);
    }

    public synchronized String get(String key) {
        return mValues.get(key);
    }

    synchronized void removeAccount() {
        mValues.clear();
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getUserGender() {
        return get("gender");
    }
}
