package com.lantafen.android.api.feeRead;

import java.util.Date;

public class FeedReadVo {

    private String id;
    private String userId;
    private String nickname;
    private String content;
    private String feedImgUrl;
    private int likeCount;
    private Date createTime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
