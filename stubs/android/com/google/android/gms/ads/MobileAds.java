// Stand-in for Google Mobile Ads' MobileAds (not served): hands out rewarded video ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // New each call; the SDK shares one.
        return new RewardedVideoAd();
    }
}
