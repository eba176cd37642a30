/** Stand-in for the MobTech SDK (not served by any registry): plain stand-in for the sign-in and share services. */
package com.mob.secverify.datatype;

public class VerifyResult {
    private final String mOpToken;
    private final String mToken;
    private final String mOperator;

    public VerifyResult(String opToken, String token, String operator) {
        mOpToken = opToken;
        mToken = token;
        mOperator = operator;
    }

    public String getOpToken() {
        return mOpToken;
    }

    public String getToken() {
        return mToken;
    }

    public String getOperator() {
        return mOperator;
    }
}
