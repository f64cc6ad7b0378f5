package com.lantafen.android.api.notice;

import com.lantafen.android.util.Network.BaseRs;

import java.util.List;

public class NoticeRs extends BaseRs<NoticeRs> {

    private List<NoticeVo> noticeList;

    /**
     * Returns noticeList. Nothing here assigns it, so expect null.
     */
    public List<NoticeVo> getNoticeVo() {
        return noticeList;
    }
}
