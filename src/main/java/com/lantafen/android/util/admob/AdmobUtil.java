/*
 * Manages one AdMob rewarded video ad. It loads an ad on creation, forwards load, failure and
 * reward events to an AdmobListener, and loads the next ad as soon as one is closed. The owning
 * screen calls rewardShow() to play it and passes its lifecycle through onResume, onPause and
 * onDestroy.
 */
package com.lantafen.android.util.admob;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lantafen.android.R;

public class AdmobUtil {
    private Context mCtx;
    private AdmobListener mListener;
    private RewardedVideoAd mRewardedVideoAd;

    public AdmobUtil(Context ctx, AdmobListener listener) {
        mCtx = ctx;
        mListener = listener;

        initRewardedVideoAd();
    }

    private void initRewardedVideoAd() {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mCtx);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                mListener.onLoaded();
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Reloading on close keeps an ad ready for the next rewardShow() without the
                // caller asking.
                loadRewardedVideoAd();

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // The listener is called without a null check, so the constructor needs a non-null
                // listener.
                mListener.onRewarded(rewardItem);
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                mListener.onFailLoaded();
            }

            @Override
            public void onRewardedVideoCompleted() {

            }

        });

        loadRewardedVideoAd();
    }

    private void loadRewardedVideoAd(){
        // The ad unit id comes from the string resource admob_key_reward, sent with a default
        // request.
        mRewardedVideoAd.loadAd(mCtx.getString(R.string.admob_key_reward),
                new AdRequest.Builder().build());
    }

    public void rewardShow(){
        // When no ad has loaded, the call does nothing and gives no signal; onLoaded tells the
        // caller when showing will work.
        if(mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        }
    }

    public void onResume(){
        mRewardedVideoAd.resume(mCtx);
    }
    public void onPause(){
        mRewardedVideoAd.pause(mCtx);
    }

    public void onDestroy(){
        mRewardedVideoAd.destroy(mCtx);
    }



}
