package com.fensafen.ier.app.mvp.model.entity;

/**
 * 广告
 */
public class Advertise {
    /**
     * No setter; Gson fills this by matching the JSON key aPic.
     */
    private String aPic;

    public String getaPic() {
        return aPic;
    }
}
