/** Stand-in for the JPush SDK (not served by any registry): plain base for the app's push components. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * Does nothing here; JPush's receiver dispatches to its callback methods.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
