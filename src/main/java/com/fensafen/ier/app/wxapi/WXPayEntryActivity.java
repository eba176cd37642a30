/*
 * Receives the result of a WeChat Pay request. onCreate and onNewIntent pass the launching intent
 * to the WeChat API, which calls back into onResp. onResp logs the response, posts a tagged
 * EventBus event for success or failure, and then closes the activity.
 */
package com.fensafen.ier.app.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest launch rather than
        // the first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null) {
            LogUtils.d("wxResp:" + GsonUtils.toJson(resp));
        }
        // User cancel and a general error share the failure tag. Any other code posts no event,
        // but the activity still finishes. The payload is an empty string, so subscribers tell the
        // outcomes apart only by tag.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_COMM:
                EventBus.getDefault().post("", "we_chat_pay_fail");
                break;
            case BaseResp.ErrCode.ERR_OK:
                EventBus.getDefault().post("", "we_chat_pay_successful");
                break;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the API instance created in onCreate.
        api.unregisterApp();
    }
}
