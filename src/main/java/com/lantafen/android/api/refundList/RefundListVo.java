/*
 * Holds one row of the refund list: applyDate, payment amount, status string and completeDate, all
 * read-only through getters.
 */
package com.lantafen.android.api.refundList;

import java.util.Date;

/**
 * One refund application: status is ING while waiting and OK when paid; completeDate is set once finished.
 */
public class RefundListVo {

    private Date applyDate;
    /**
     * A primitive int, so it reads 0, not null, when never set.
     */
    private int payment;
    private String status;
    private Date completeDate;

    public Date getApplyDate() {
        return applyDate;
    }

    public int getPayment() {
        return payment;
    }

    public String getStatus() {
        return status;
    }

    public Date getCompleteDate() {
        return completeDate;
    }
}
