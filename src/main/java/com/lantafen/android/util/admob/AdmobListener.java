/*
 * Callbacks AdmobUtil forwards from its rewarded video ad: load, failure, reward.
 */
package com.lantafen.android.util.admob;

import com.google.android.gms.ads.reward.RewardItem;

public interface AdmobListener {
    void onFailLoaded();
    void onRewarded(RewardItem item);
    void onLoaded();
}
