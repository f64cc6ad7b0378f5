/*
 * Connects a SettingFragment to its views: seven views are stored in fragment fields, and nine
 * views get debouncing click listeners that each call one fragment method. Only the thumbnail
 * image is both stored and clickable; the other eight clickable views are layout rows bound for
 * their click alone. source must be a view tree containing every id looked up here. unbind then
 * clears the stored fields, detaches all nine listeners and throws if called again.
 */
package com.lantafen.android.page.Setting;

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

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private SettingFragment target;

  /**
   * Holds the thumbnail image so unbind can remove its listener; the eight View fields after it do
   * the same for the profile-modify, return-point, charge-point, notice, attendance,
   * custom-center, alarm and etc rows, in that order.
   */
  private View view7f0900c9;

  private View view7f09010a;

  private View view7f09010e;

  private View view7f0900ef;

  private View view7f090105;

  private View view7f0900e8;

  private View view7f0900f4;

  private View view7f0900e6;

  private View view7f0900f5;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txtNickname, "field 'txtNickname'", TextView.class);
    target.txtScreenNickname = Utils.findRequiredViewAsType(source, R.id.txtScreenNickname, "field 'txtScreenNickname'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    // One lookup serves both the field and the click binding; castView then checks that the found
    // view is an ImageView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.imgThumb, "field 'imgThumb' and method 'profileImgDetail'");
    target.imgThumb = Utils.castView(view, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    view7f0900c9 = view;
    // Debouncing ignores further bound clicks until the library re-enables them, so a double tap
    // calls profileImgDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profileImgDetail();
      }
    });
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    target.txtActive = Utils.findRequiredViewAsType(source, R.id.txtActive, "field 'txtActive'", TextView.class);
    target.imgGrade = Utils.findRequiredViewAsType(source, R.id.imgGrade, "field 'imgGrade'", ImageView.class);
    // The row only has to exist, not be of a particular type, since it is never stored in the
    // fragment; the view is kept solely for cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.layProfileModify, "method 'clickProfileModify'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickProfileModify();
      }
    });
    view = Utils.findRequiredView(source, R.id.layReturnPoint, "method 'clickReturnPoint'");
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReturnPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.layChargePoint, "method 'clickChargePoint'");
    view7f0900ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChargePoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.layNotice, "method 'clickNotice'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.layAttendance, "method 'clickAttendance'");
    view7f0900e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAttendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.layCustomCenter, "method 'clickCustomCenter'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCustomCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.layAlarm, "method 'clickSettingAlarm'");
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSettingAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.layEtc, "method 'clickEtc'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEtc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind throws rather than touching the
    // already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNickname = null;
    target.txtScreenNickname = null;
    target.progressBar = null;
    target.imgThumb = null;
    target.txtPoint = null;
    target.txtActive = null;
    target.imgGrade = null;

    // Only clickable views need this step; each listener captures the fragment, so detaching it
    // stops the view from keeping the fragment reachable.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
