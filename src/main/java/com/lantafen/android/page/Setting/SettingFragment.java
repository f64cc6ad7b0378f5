/*
 * Shows the signed-in user's profile on the settings tab and sends each row tap to its screen.
 * onCreateView binds the views and creates Preferences and UnityAdsUtil once per view, and
 * onResume calls getUserInfo, so the data is fetched again after, for instance, returning from
 * profile editing. getUserInfo wraps the request with the spinner and either fills the nickname,
 * screen name, point, active grade and thumbnail or shows the error as a toast. The click handlers
 * start activities, apart from attendance, which shows an ad, and the thumbnail, which opens a
 * dialog.
 */
package com.lantafen.android.page.Setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.userData.UserDataRs;
import com.lantafen.android.page.Setting.alarm.AlarmActivity;
import com.lantafen.android.page.Setting.customer.CustomerCenterActivity;
import com.lantafen.android.page.Setting.etc.EtcActivity;
import com.lantafen.android.page.Setting.myProfile.MyProfileActivity;
import com.lantafen.android.page.Setting.notice.NoticeActivity;
import com.lantafen.android.page.Setting.point.PointTypeActivity;
import com.lantafen.android.page.Setting.refund.RefundActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.Unity.UnityAdsUtil;
import com.lantafen.android.util.image.ImageUtil;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The settings tab: the signed-in user's profile and point, the attendance ad and the rows that
 * open each settings screen. The profile is read again on each return to the screen (onResume).
 */
public class SettingFragment extends Fragment {

    @BindView(R.id.txtNickname) TextView txtNickname;
    @BindView(R.id.txtScreenNickname) TextView txtScreenNickname;
    @BindView(R.id.progressBar) CircleProgressBar progressBar;
    @BindView(R.id.imgThumb) ImageView imgThumb;
    @BindView(R.id.txtPoint) TextView txtPoint;
    @BindView(R.id.txtActive) TextView txtActive;
    @BindView(R.id.imgGrade) ImageView imgGrade;

    private Context mCtx;
    private Preferences mPrefs;
    /**
     * Built in onCreateView with the hosting activity; clickAttendance relies on it.
     */
    private UnityAdsUtil mUnityAdsUtil;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);

        mCtx = getActivity();
        mPrefs = new Preferences(mCtx);
        // The finished ad itself requests the attendance reward.
        mUnityAdsUtil = new UnityAdsUtil(getActivity());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the screen is never filled from a cache.
        getUserInfo();
    }

    /**
     * Asks for the user whose id is stored in Preferences, with an empty second argument. On
     * success every shown field comes from the response; on failure the screen keeps its previous
     * values and only the toast appears.
     */
    private void getUserInfo() {
        progressBar.setVisibility(View.VISIBLE);
        new UserRequestUtil(mCtx).getUserInfoRequest(mPrefs.getUserId(), "", new BasePostListener<UserDataRs>() {
            @Override
            public void onBaseResult(BaseError baseError, UserDataRs rs, Map metaData) {
                progressBar.setVisibility(View.GONE);
                if (baseError == null) {
                    txtNickname.setText(rs.getNickname());
                    txtScreenNickname.setText(rs.getScreenName());
                    txtPoint.setText(String.valueOf(rs.getPoint()));
                    txtActive.setText(rs.getActivegrade());
                    // imgThumb is declared as ImageView but cast to CircleImageView, so the layout
                    // must supply that type or the cast throws.
                    new ImageUtil(mCtx).setCircleImageView(rs.getProfileUrl(), (CircleImageView) imgThumb);
                } else {
                    Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the thumbnail's current drawable enlarged in a dialog without loading anything; before
     * the first response that is whatever the layout set.
     */
    @OnClick(R.id.imgThumb)
    void profileImgDetail() {
        ImageView image = new ImageView(mCtx);
        // Keeps the image's aspect ratio when the dialog sizes it.
        image.setAdjustViewBounds(true);
        image.setImageDrawable(imgThumb.getDrawable());
        new MaterialDialog.Builder(mCtx).customView(image, false).show();
    }

    @OnClick(R.id.layProfileModify)
    void clickProfileModify() {
        startActivity(new Intent(mCtx, MyProfileActivity.class));
    }

    @OnClick(R.id.layReturnPoint)
    void clickReturnPoint() {
        startActivity(new Intent(mCtx, RefundActivity.class));
    }

    @OnClick(R.id.layChargePoint)
    void clickChargePoint() {
        startActivity(new Intent(mCtx, PointTypeActivity.class));
    }

    @OnClick(R.id.layNotice)
    void clickNotice() {
        startActivity(new Intent(mCtx, NoticeActivity.class));
    }

    @OnClick(R.id.layAttendance)
    void clickAttendance() {
        // No activity starts here; the attendance reward follows from the ad finishing.
        mUnityAdsUtil.showAd();
    }

    @OnClick(R.id.layCustomCenter)
    void clickCustomCenter() {
        startActivity(new Intent(mCtx, CustomerCenterActivity.class));
    }

    @OnClick(R.id.layAlarm)
    void clickSettingAlarm() {
        startActivity(new Intent(mCtx, AlarmActivity.class));
    }

    @OnClick(R.id.layEtc)
    void clickEtc() {
        startActivity(new Intent(mCtx, EtcActivity.class));
    }
}
