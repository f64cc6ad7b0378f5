/*
 * Runs AdmobUtil's rewarded-video cycle on the Robolectric main looper and records each
 * AdmobListener callback in order. The list shows that construction starts a load, that a show
 * before the load completes adds nothing, and that a show after loading rewards and then loads the
 * next video.
 */
package com.lantafen.android.util.admob;

import com.google.android.gms.ads.reward.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdmobUtilTest {

    @Test
    public void rewardedVideoLoadsShowsRewardsAndReloads() {
        final List<String> events = new ArrayList<>();
        AdmobUtil admob = new AdmobUtil(RuntimeEnvironment.getApplication(), new AdmobListener() {
            @Override
            public void onFailLoaded() {
                events.add("fail");
            }

            @Override
            public void onRewarded(RewardItem item) {
                events.add("rewarded");
            }

            @Override
            public void onLoaded() {
                events.add("loaded");
            }
        });
        admob.rewardShow(); // not loaded yet: nothing is shown
        // Idling the looper delivers the load that construction started, and the early rewardShow
        // adds no event of its own.
        ShadowLooper.idleMainLooper();
        assertEquals("[loaded]", events.toString());

        // Once a video is loaded, a show gives the reward and then a fresh load, so the list grows
        // to three events in that order.
        admob.rewardShow();
        ShadowLooper.idleMainLooper();
        assertEquals("[loaded, rewarded, loaded]", events.toString());
    }
}
