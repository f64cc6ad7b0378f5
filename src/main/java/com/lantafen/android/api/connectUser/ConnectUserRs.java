/*
 * Shared reply type of the admin, around and near user requests, holding a list of ConnectUserVo
 * that setList can replace.
 */
package com.lantafen.android.api.connectUser;

import com.lantafen.android.util.Network.BaseRs;

import java.util.List;

public class ConnectUserRs extends BaseRs<ConnectUserRs>
{
    private List<ConnectUserVo> list;

    public List<ConnectUserVo> getList()
    {
        return list;
    }

    public void setList(List<ConnectUserVo> list)
    {
        this.list = list;
    }
}
