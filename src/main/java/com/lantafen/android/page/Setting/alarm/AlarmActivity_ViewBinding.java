/*
 * Connects the alarm settings screen's layout to its activity: on construction it looks up
 * thirteen views by id, stores them in the activity's fields and gives twelve of them click
 * listeners that call handler methods on the activity. The six choices can each be picked from two
 * views, a radio button and its surrounding row, and both call the same handler. The
 * listener-carrying views are also kept here so that unbind can later detach every listener and
 * clear every field the constructor filled. Construction has to come first; unbind may then be
 * called once.
 */
package com.lantafen.android.page.Setting.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.rey.material.widget.RadioButton;
import com.suke.widget.SwitchButton;

/**
 * Holds the activity only between construction and unbind; a null target marks this binding as
 * already cleared.
 */
public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  /**
   * Each of the twelve view fields below keeps the exact view that got a listener, so unbind can
   * remove that listener without a second id lookup.
   */
  private View rBtnSoundVibrationView;

  private View rBtnSoundView;

  private View rBtnVibrationView;

  private View rBtnContactMessageView;

  private View rBtnContactView;

  private View rBtnNotShowView;

  private View laySoundVibrationView;

  private View laySoundView;

  private View layVibrationView;

  private View layContactMessageView;

  private View layContactView;

  private View layNotShowView;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    // The switch gets no listener here; the lookup throws if the id is missing or the view is not
    // a SwitchButton.
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", SwitchButton.class);
    View view;
    // One lookup per id serves the field, the listener and the kept reference; the description
    // string only appears in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.rBtnSoundVibration, "field 'rBtnSoundVibration' and method 'clickSoundVibration'");
    // castView throws if the found view is not the expected RadioButton class, so a layout change
    // of widget type fails here rather than at first use.
    target.rBtnSoundVibration = Utils.castView(view, R.id.rBtnSoundVibration, "field 'rBtnSoundVibration'", RadioButton.class);
    rBtnSoundVibrationView = view;
    // The debouncing listener drops a rapid repeat click instead of calling the handler twice; the
    // anonymous class captures the final target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSoundVibration();
      }
    });
    view = Utils.findRequiredView(source, R.id.rBtnSound, "field 'rBtnSound' and method 'clickSound'");
    target.rBtnSound = Utils.castView(view, R.id.rBtnSound, "field 'rBtnSound'", RadioButton.class);
    rBtnSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.rBtnVibration, "field 'rBtnVibration' and method 'clickVibration'");
    target.rBtnVibration = Utils.castView(view, R.id.rBtnVibration, "field 'rBtnVibration'", RadioButton.class);
    rBtnVibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVibration();
      }
    });
    view = Utils.findRequiredView(source, R.id.rBtnContactMessage, "field 'rBtnContactMessage' and method 'clickContactMessage'");
    target.rBtnContactMessage = Utils.castView(view, R.id.rBtnContactMessage, "field 'rBtnContactMessage'", RadioButton.class);
    rBtnContactMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContactMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rBtnContact, "field 'rBtnContact' and method 'clickContact'");
    target.rBtnContact = Utils.castView(view, R.id.rBtnContact, "field 'rBtnContact'", RadioButton.class);
    rBtnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.rBtnNotShow, "field 'rBtnNotShow' and method 'clickNotShow'");
    target.rBtnNotShow = Utils.castView(view, R.id.rBtnNotShow, "field 'rBtnNotShow'", RadioButton.class);
    rBtnNotShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotShow();
      }
    });
    // From here on, the rows reuse the radio buttons' handlers: laySoundVibration and
    // rBtnSoundVibration both end in clickSoundVibration, so the activity sees the same call
    // whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.laySoundVibration, "field 'laySoundVibration' and method 'clickSoundVibration'");
    target.laySoundVibration = Utils.castView(view, R.id.laySoundVibration, "field 'laySoundVibration'", RelativeLayout.class);
    laySoundVibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSoundVibration();
      }
    });
    view = Utils.findRequiredView(source, R.id.laySound, "field 'laySound' and method 'clickSound'");
    target.laySound = Utils.castView(view, R.id.laySound, "field 'laySound'", RelativeLayout.class);
    laySoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.layVibration, "field 'layVibration' and method 'clickVibration'");
    target.layVibration = Utils.castView(view, R.id.layVibration, "field 'layVibration'", RelativeLayout.class);
    layVibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVibration();
      }
    });
    view = Utils.findRequiredView(source, R.id.layContactMessage, "field 'layContactMessage' and method 'clickContactMessage'");
    target.layContactMessage = Utils.castView(view, R.id.layContactMessage, "field 'layContactMessage'", RelativeLayout.class);
    layContactMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContactMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.layContact, "field 'layContact' and method 'clickContact'");
    target.layContact = Utils.castView(view, R.id.layContact, "field 'layContact'", RelativeLayout.class);
    layContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.layNotShow, "field 'layNotShow' and method 'clickNotShow'");
    target.layNotShow = Utils.castView(view, R.id.layNotShow, "field 'layNotShow'", RelativeLayout.class);
    layNotShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotShow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // A second call finds target already null and throws, so unbind runs its cleanup at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the cleanup work, so even a failure in the steps below leaves
    // this binding marked as unbound.
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout; handler code that
    // runs after this point would see null views.
    target.btnSwitch = null;
    target.rBtnSoundVibration = null;
    target.rBtnSound = null;
    target.rBtnVibration = null;
    target.rBtnContactMessage = null;
    target.rBtnContact = null;
    target.rBtnNotShow = null;
    target.laySoundVibration = null;
    target.laySound = null;
    target.layVibration = null;
    target.layContactMessage = null;
    target.layContact = null;
    target.layNotShow = null;

    // Each listener holds the activity through its captured target, so it is detached from its
    // view before this binding forgets the view, or the view would keep the activity reachable.
    rBtnSoundVibrationView.setOnClickListener(null);
    rBtnSoundVibrationView = null;
    rBtnSoundView.setOnClickListener(null);
    rBtnSoundView = null;
    rBtnVibrationView.setOnClickListener(null);
    rBtnVibrationView = null;
    rBtnContactMessageView.setOnClickListener(null);
    rBtnContactMessageView = null;
    rBtnContactView.setOnClickListener(null);
    rBtnContactView = null;
    rBtnNotShowView.setOnClickListener(null);
    rBtnNotShowView = null;
    laySoundVibrationView.setOnClickListener(null);
    laySoundVibrationView = null;
    laySoundView.setOnClickListener(null);
    laySoundView = null;
    layVibrationView.setOnClickListener(null);
    layVibrationView = null;
    layContactMessageView.setOnClickListener(null);
    layContactMessageView = null;
    layContactView.setOnClickListener(null);
    layContactView = null;
    layNotShowView.setOnClickListener(null);
    layNotShowView = null;
  }
}
