/*
 * Response body for feed lists, holding the feeds list returned by getFeedReadVo. Both
 * FeedReadRequest and UserFeedListRequest use it.
 */
package com.lantafen.android.api.feeRead;

import com.lantafen.android.util.Network.BaseRs;

import java.util.List;

public class FeedReadRs extends BaseRs<FeedReadRs> {

    private List<FeedReadVo> feeds;

    /**
     * Returns feeds.
     */
    public List<FeedReadVo> getFeedReadVo() {
        return feeds;
    }
}
