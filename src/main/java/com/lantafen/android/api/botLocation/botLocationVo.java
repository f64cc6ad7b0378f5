/*
 * Holds one address string, read through getAddress() and null until set.
 */
package com.lantafen.android.api.botLocation;

public class botLocationVo {

    private String address;

    public String getAddress() {
        return address;
    }
}
