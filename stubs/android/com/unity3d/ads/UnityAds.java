// Stand-in for Unity Ads' UnityAds (not served): after initialize the default placement "video" is
// ready; show plays it and it finishes COMPLETED through the listener on the main looper, unless a
// test's own setNextFinishState call picks another state for the next show.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    /**
     * Empty; Unity's enum lists errors such as NOT_INITIALIZED.
     */
    public enum UnityAdsError {
    }

    private static final String DEFAULT_PLACEMENT = "video";
    private static IUnityAdsListener listener;
    private static FinishState nextFinishState = FinishState.COMPLETED;

    public static void initialize(Activity activity, String gameId, final IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                unityAdsListener.onUnityAdsReady(DEFAULT_PLACEMENT);
            }
        });
    }

    /**
     * True right after initialize, even before onUnityAdsReady arrives; Unity waits for the ad to
     * load.
     */
    public static boolean isReady(String placementId) {
        return listener != null && DEFAULT_PLACEMENT.equals(placementId);
    }

    public static void show(Activity activity) {
        final IUnityAdsListener shown = listener;
        final FinishState state = nextFinishState;
        nextFinishState = FinishState.COMPLETED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown.onUnityAdsStart(DEFAULT_PLACEMENT);
                shown.onUnityAdsFinish(DEFAULT_PLACEMENT, state);
            }
        });
    }

    /** For tests: the state the next shown ad finishes with. */
    public static void setNextFinishState(FinishState state) {
        nextFinishState = state;
    }
}
