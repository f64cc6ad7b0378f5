/*
 * Wraps the list of RefundListVo rows; getList() returns the field itself, null until set.
 */
package com.lantafen.android.api.refundList;

import com.lantafen.android.util.Network.BaseRs;

import java.util.List;

public class RefundListRs extends BaseRs<RefundListRs> {

    private List<RefundListVo> list;

    public List<RefundListVo> getList() {
        return list;
    }
}
