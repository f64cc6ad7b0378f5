/*
 * Shows and edits the signed-in user's profile. Each onResume fetches the user record by the
 * stored id and fills in the nickname, the screen name, the id shown on the e-mail line and the
 * profile picture, so edits made on NicknameModifyActivity or ScreenNameModifyActivity appear on
 * return. A new picture goes through three steps: a content picker started with REQUEST_IMAGE, an
 * upload by ImageUtil reported to transferListener, and a changeProfileImageRequest with the
 * uploaded URL. The progress bar stays visible across all three steps.
 */
package com.lantafen.android.page.Setting.myProfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.chageProfileImage.ChangeProfileImageRs;
import com.lantafen.android.api.userData.UserDataRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.image.ImageTransferListener;
import com.lantafen.android.util.image.ImageUploader;
import com.lantafen.android.util.image.ImageUtil;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The signed-in user's profile: nickname, screen name and profile image, each with its change.
 */
public class MyProfileActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the picker's answer.
     */
    private static final int REQUEST_IMAGE = 1;

    @BindView(R.id.progressBar) CircleProgressBar progressBar;
    @BindView(R.id.txtNickname) TextView txtNickname;
    @BindView(R.id.txtScreenNickname) TextView txtScreenNickname;
    @BindView(R.id.txtEmail) TextView txtEmail;
    @BindView(R.id.imgThumb) CircularImageView imgThumb;
    @BindView(R.id.imgBackGround) ImageView imgBackGround;

    private Context mCtx;
    private Preferences mPrefs;
    private UserRequestUtil mUserRequestUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("프로필 수정");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
        mPrefs = new Preferences(mCtx);
        mUserRequestUtil = new UserRequestUtil(mCtx);
    }

    // Read again on return from the nickname and screen name screens.
    @Override
    protected void onResume() {
        super.onResume();

        // The bar is hidden on either outcome of the request, so a failure never leaves it
        // showing.
        progressBar.setVisibility(View.VISIBLE);
        mUserRequestUtil.getUserInfoRequest(mPrefs.getUserId(), "", new BasePostListener<UserDataRs>() {
            @Override
            public void onBaseResult(BaseError baseError, UserDataRs rs, Map metaData) {
                progressBar.setVisibility(View.GONE);
                if (baseError == null) {
                    txtNickname.setText(rs.getNickname());
                    txtScreenNickname.setText(rs.getScreenName());
                    // The e-mail line is filled from the user id, not from a separate field.
                    txtEmail.setText(rs.getUserId());
                    showImage(rs.getProfileUrl());
                } else {
                    Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showImage(String url) {
        // Volley's ImageRequest with a maximum width and height of 0 decodes the image at full
        // size in ARGB_8888, and one bitmap fills both the thumbnail and the background. No error
        // listener is given, so a failed load leaves the previous images in place.
        JFouNetwork.getRequestQueue(mCtx).add(new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
                imgThumb.setImageBitmap(bitmap);
                imgBackGround.setImageBitmap(bitmap);
            }
        }, 0, 0, Bitmap.Config.ARGB_8888, null));
    }

    @OnClick(R.id.imgThumb)
    void profileImgDetail() {
        // The enlarged view is built from the thumbnail's current drawable, so it shows whatever
        // showImage last loaded. adjustViewBounds keeps the picture's aspect ratio, and false
        // keeps the dialog from wrapping the image in a scroll view.
        ImageView image = new ImageView(mCtx);
        image.setAdjustViewBounds(true);
        image.setImageDrawable(imgThumb.getDrawable());
        new MaterialDialog.Builder(mCtx).customView(image, false).show();
    }

    /**
     * The row, the button and the label all open the same screen, so a tap on any of the three
     * works.
     */
    @OnClick({R.id.layChangeNickname, R.id.btnChangeNickname, R.id.txtChangeNickname})
    void clickChangeNickname() {
        startActivity(new Intent(mCtx, NicknameModifyActivity.class));
    }

    @OnClick({R.id.layScreenNickname, R.id.btnScreenName, R.id.txtScreenName})
    void clickModifyScreenName() {
        startActivity(new Intent(mCtx, ScreenNameModifyActivity.class));
    }

    @OnClick({R.id.layProfileImage, R.id.btnProfileImage, R.id.txtProfileImage})
    void clickImgThumb() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled pick (result not RESULT_OK) return early, so
        // data.getData() is read only for a completed pick.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The picked content URI goes to ImageUtil with the PROFILE type. The bar shown just
        // before stays up until transferListener reports back.
        ImageUtil.uploadPicked(mCtx, data.getData(), ImageUploader.ImageType.PROFILE, transferListener);
    }

    /**
     * Created together with the activity, so it already exists when onActivityResult passes it on.
     */
    private ImageTransferListener transferListener = new ImageTransferListener() {
        @Override
        public void onTransferComplete(final String url) {
            // The upload only produces a URL; the profile changes when this request succeeds. The
            // bar is hidden in this reply rather than in onTransferComplete, so it covers both
            // steps.
            mUserRequestUtil.changeProfileImageRequest(url, new BasePostListener<ChangeProfileImageRs>() {
                @Override
                public void onBaseResult(BaseError baseError, ChangeProfileImageRs rs, Map params) {
                    progressBar.setVisibility(View.GONE);
                    if (baseError == null) {
                        Toast.makeText(mCtx, "프로필 사진이 변경되었습니다.", Toast.LENGTH_SHORT).show();
                        // Shows the uploaded URL straight away instead of reloading the whole user
                        // record.
                        showImage(url);
                    } else {
                        Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void onProgressChanged(long byteCurrent, long byteTotal) {
        }

        @Override
        public void onError(Exception e) {
            // An upload failure ends the flow here, and no change request is sent.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(mCtx, "이미지 업로드에 실패하였습니다.", Toast.LENGTH_SHORT).show();
        }
    };
}
