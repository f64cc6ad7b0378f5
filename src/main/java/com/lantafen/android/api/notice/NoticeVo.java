/*
 * Holds a notice's title, content and createTime (a Date), exposed only through getters; fields
 * never set read as null.
 */
package com.lantafen.android.api.notice;

import java.util.Date;

public class NoticeVo {

    private String title;
    private String content;
    private Date createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
