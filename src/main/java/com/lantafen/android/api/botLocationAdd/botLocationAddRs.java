/*
 * Reply type for BotLocationAddRequest, carrying one boolean named result that stays false unless
 * it is filled.
 */
package com.lantafen.android.api.botLocationAdd;

import com.lantafen.android.util.Network.BaseRs;

public class botLocationAddRs extends BaseRs<botLocationAddRs>
{
    private boolean result;

    public boolean isResult()
    {
        return result;
    }
}
