/*
 * Reply type for BotLocationRequest. getBotList returns the field named result, and nothing in
 * this class sets that field.
 */
package com.lantafen.android.api.botLocation;

import com.lantafen.android.util.Network.BaseRs;

import java.util.List;

public class botLocationRs extends BaseRs<botLocationRs>
{
    private List<botLocationVo> result;

    public List<botLocationVo> getBotList()
    {
        return result;
    }
}
