/** Stand-in for the MobTech SDK (not served by any registry): plain stand-in for the sign-in and share services. */
package com.mob.secverify.common.callback;

import com.mob.secverify.common.exception.VerifyException;

public interface InternalCallback<T> {
    void onComplete(T result);

    void onFailure(VerifyException e);
}
