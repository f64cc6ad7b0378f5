/*
 * Reply type for BotLocationMoveRequest; its single boolean result defaults to false until it is
 * filled.
 */
package com.lantafen.android.api.botLocationMove.botLocationAdd;

import com.lantafen.android.util.Network.BaseRs;

public class botLocationMoveRs extends BaseRs<botLocationMoveRs>
{
    private boolean result;

    public boolean isResult()
    {
        return result;
    }
}
