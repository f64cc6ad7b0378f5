/*
 * Connects MyProfileActivity to its layout. The constructor looks up each required view under a
 * root view, stores six of them in the activity's fields, and attaches click listeners that
 * forward taps to the activity's handlers. unbind undoes all of this and may run only once. There
 * are ten clickable views: imgThumb calls profileImgDetail, and the other nine call three handlers
 * in groups of three (row, button and label).
 */
package com.lantafen.android.page.Setting.myProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MyProfileActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private MyProfileActivity target;

    /**
     * The binding keeps its own references to the clickable views so unbind can remove their
     * listeners. Of these, only imgThumb also has a field on the activity.
     */
    private View imgThumbView;
    private View layChangeNicknameView;
    private View btnChangeNicknameView;
    private View txtChangeNicknameView;
    private View layProfileImageView;
    private View btnProfileImageView;
    private View txtProfileImageView;
    private View layScreenNicknameView;
    private View btnScreenNameView;
    private View txtScreenNameView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or every required lookup throws.
     */
    @UiThread
    public MyProfileActivity_ViewBinding(MyProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched by id. Every lookup is required: a missing id, or a view of the
     * wrong type, throws IllegalStateException with the quoted description. Fields assigned before
     * the failure stay set.
     */
    @UiThread
    public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
        target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txtNickname, "field 'txtNickname'", TextView.class);
        target.txtScreenNickname = Utils.findRequiredViewAsType(source, R.id.txtScreenNickname, "field 'txtScreenNickname'", TextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
        View view;
        // imgThumb is both a field and a click target. It is found once as a plain View, cast for
        // the field, and kept uncast for the listener.
        view = Utils.findRequiredView(source, R.id.imgThumb, "field 'imgThumb' and method 'profileImgDetail'");
        target.imgThumb = Utils.castView(view, R.id.imgThumb, "field 'imgThumb'", CircularImageView.class);
        imgThumbView = view;
        // The listener captures the final target parameter, not this.target, so the view keeps the
        // activity reachable until unbind removes the listener. While the static flag shared by
        // all debounced listeners is off, a click is dropped until the re-enable posted by the
        // last accepted click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.profileImgDetail();
            }
        });
        target.imgBackGround = Utils.findRequiredViewAsType(source, R.id.imgBackGround, "field 'imgBackGround'", ImageView.class);
        // The row, button and label all call clickChangeNickname. Because the debounce flag is
        // shared, two quick taps across them call it once.
        view = Utils.findRequiredView(source, R.id.layChangeNickname, "method 'clickChangeNickname'");
        layChangeNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickChangeNickname();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnChangeNickname, "method 'clickChangeNickname'");
        btnChangeNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickChangeNickname();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtChangeNickname, "method 'clickChangeNickname'");
        txtChangeNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickChangeNickname();
            }
        });
        // This group calls clickImgThumb, a different handler from the profileImgDetail that the
        // thumbnail itself calls.
        view = Utils.findRequiredView(source, R.id.layProfileImage, "method 'clickImgThumb'");
        layProfileImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickImgThumb();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnProfileImage, "method 'clickImgThumb'");
        btnProfileImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickImgThumb();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtProfileImage, "method 'clickImgThumb'");
        txtProfileImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickImgThumb();
            }
        });
        view = Utils.findRequiredView(source, R.id.layScreenNickname, "method 'clickModifyScreenName'");
        layScreenNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickModifyScreenName();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnScreenName, "method 'clickModifyScreenName'");
        btnScreenNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickModifyScreenName();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtScreenName, "method 'clickModifyScreenName'");
        txtScreenNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickModifyScreenName();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Code that reads these activity fields after unbind sees null.
        target.progressBar = null;
        target.txtNickname = null;
        target.txtScreenNickname = null;
        target.txtEmail = null;
        target.imgThumb = null;
        target.imgBackGround = null;

        // Removing each listener breaks the link from the view to the activity. Nulling the
        // binding's field then releases the view itself.
        imgThumbView.setOnClickListener(null);
        imgThumbView = null;
        layChangeNicknameView.setOnClickListener(null);
        layChangeNicknameView = null;
        btnChangeNicknameView.setOnClickListener(null);
        btnChangeNicknameView = null;
        txtChangeNicknameView.setOnClickListener(null);
        txtChangeNicknameView = null;
        layProfileImageView.setOnClickListener(null);
        layProfileImageView = null;
        btnProfileImageView.setOnClickListener(null);
        btnProfileImageView = null;
        txtProfileImageView.setOnClickListener(null);
        txtProfileImageView = null;
        layScreenNicknameView.setOnClickListener(null);
        layScreenNicknameView = null;
        btnScreenNameView.setOnClickListener(null);
        btnScreenNameView = null;
        txtScreenNameView.setOnClickListener(null);
        txtScreenNameView = null;
    }
}
