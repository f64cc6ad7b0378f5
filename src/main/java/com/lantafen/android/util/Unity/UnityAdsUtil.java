/*
 * Shows Unity video ads and, after the video placement finishes completely, asks the server for
 * the attendance reward and reports the result in a Toast. The constructor initializes the Unity
 * Ads SDK with this class's listener, and callers check isReady() before showAd(). The listener's
 * finish callback is the only path to rewardPlayer(), which sends the request through
 * UserRequestUtil and maps the outcome to a message.
 */
package com.lantafen.android.util.Unity;

import android.app.Activity;
import android.widget.Toast;

import com.lantafen.android.api.attendance.AttendanceRs;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.def.CodeDef;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;

import java.util.Map;

public class UnityAdsUtil {
    private Activity mActivity;
    private String unityGameId;
    /**
     * The placement id checked by isReady() and matched in onUnityAdsFinish; the reward depends on
     * both using this same value.
     */
    private final String placement = "video";
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    private UserRequestUtil mUserRequestUtil;

    public UnityAdsUtil(Activity activity) {
        this.mActivity = activity;
        unityGameId = "UNITY_GAME_ID";

        mUserRequestUtil = new UserRequestUtil(activity);
        UnityAds.initialize( mActivity, unityGameId, unityAdsListener);
        UnityMonetization.getPlacementContent(placement);
    }

    public boolean isReady(){
        return UnityAds.isReady(placement);
    }

    public void showAd() {

        // No placement id is passed here. A reward follows only if the finishing placement equals
        // placement.
        UnityAds.show(mActivity);
    }

    // Requests the attendance reward once an ad has been watched
    private void rewardPlayer(){
        // The callback receives either a BaseError or a response; on success, rs.isResult() picks
        // the confirmation toast over the generic retry toast.
        mUserRequestUtil.attendanceRequest(new BasePostListener<AttendanceRs>() {
            @Override
            public void onBaseResult(BaseError baseError, AttendanceRs rs, Map params) {
                if (baseError == null) {
                    if (rs.isResult()) {
                        Toast.makeText(mActivity, "출석체크 완료! 10캐시 지급!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, "일시적인 오류가 발생하였습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String errorCd = baseError.getErrorCd();
                    String errorMessage = baseError.getErrorMsg();
                    // Only the already-attended and join-time-lack codes show the server's own
                    // message; any other code gets the generic retry text. The match is exact and
                    // case-sensitive against CodeDef.
                    if (errorCd.equals(CodeDef.AlreadyAttendance) || errorCd.equals(CodeDef.JOIN_TIME_LACK)) {
                        Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, "일시적인 오류가 발생하였습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Receives SDK events after initialization; only the finish event acts, and the other
     * callbacks are empty.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            if ( placementId.equals(placement)) {    //Check ad placement ID first
                // Only a completed ad triggers the reward request; SKIPPED and ERROR do not.
                if (finishState == UnityAds.FinishState.COMPLETED) {
                    rewardPlayer();
                }
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }

}
