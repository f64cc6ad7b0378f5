/*
 * Holds a feed entry's id and content strings, both null until set.
 */
package com.lantafen.android.api.feeRead;

public class FeedReadVo {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
