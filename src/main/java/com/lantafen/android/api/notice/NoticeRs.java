/*
 * Response for the notice list. getNoticeVo returns the noticeList field, which nothing in this
 * class assigns.
 */
package com.lantafen.android.api.notice;

import com.lantafen.android.util.Network.BaseRs;

import java.util.List;

public class NoticeRs extends BaseRs<NoticeRs> {

    private List<NoticeVo> noticeList;

    /**
     * Returns noticeList.
     */
    public List<NoticeVo> getNoticeVo() {
        return noticeList;
    }
}
