/*
 * Plain holder for a failed answer's code and message, both null until set; RefundEnrollActivity's
 * listener and ServerRule.call treat a null BaseError as success and compare getErrorCd with
 * CodeDef constants.
 */
package com.lantafen.android.util.Network;

/**
 * The error handed to a BasePostListener: the server's code and the message shown for it.
 */
public class BaseError {

    private String errorCd;
    private String errorMsg;

    public String getErrorCd() {
        return errorCd;
    }

    public void setErrorCd(String errorCd) {
        this.errorCd = errorCd;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
