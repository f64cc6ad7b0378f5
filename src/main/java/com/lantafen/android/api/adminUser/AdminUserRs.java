/*
 * Response for the user-info call, holding the list of AdminUserVo rows; the list stays null until
 * set.
 */
package com.lantafen.android.api.adminUser;

import com.lantafen.android.util.Network.BaseRs;

import java.util.List;

public class AdminUserRs extends BaseRs<AdminUserRs> {
	private List<AdminUserVo> list;

	public List<AdminUserVo> getList() {
		return list;
	}

	public void setList(List<AdminUserVo> list) {
		this.list = list;
	}
}
