/*
 * Holds one boolean, result, beyond BaseRs; it reads false until set.
 */
package com.lantafen.android.api.attendance;

import com.lantafen.android.util.Network.BaseRs;

public class AttendanceRs extends BaseRs<AttendanceRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
