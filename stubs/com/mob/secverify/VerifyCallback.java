/** Stand-in for the MobTech SDK (not served by any registry): plain stand-in for the sign-in and share services. */
package com.mob.secverify;

import com.mob.secverify.common.callback.InternalCallback;
import com.mob.secverify.datatype.VerifyResult;

public abstract class VerifyCallback implements InternalCallback<VerifyResult> {
    public abstract void onOtherLogin();

    public abstract void onUserCanceled();
}
