/*
 * Binds the sex-selection activity with four click-only views and no activity fields. The woman
 * and man choices each have a layout and a text view, and both views of a pair call the same
 * method: clickWoman for the woman pair and clickman for the man pair. Each view has its own
 * debounced listener and its own binder field, so unbind detaches all four separately. unbind may
 * run once, and a second call throws.
 */
package com.lantafen.android.page.Join;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;

public class SexActivity_ViewBinding implements Unbinder {
  private SexActivity target;

  private View layWomanView;

  private View txtWomanView;

  private View layManView;

  private View txtManView;

  @UiThread
  public SexActivity_ViewBinding(SexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexActivity_ViewBinding(final SexActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of the four ids makes the constructor throw
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.layWoman, "method 'clickWoman'");
    layWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWoman();
      }
    });
    // The text view repeats the container's handler, so a tap on the label selects the same option
    // as a tap on the surrounding area.
    view = Utils.findRequiredView(source, R.id.txtWoman, "method 'clickWoman'");
    txtWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWoman();
      }
    });
    view = Utils.findRequiredView(source, R.id.layMan, "method 'clickman'");
    layManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickman();
      }
    });
    // Same as the woman pair: the label and the container both call clickman.
    view = Utils.findRequiredView(source, R.id.txtMan, "method 'clickman'");
    txtManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickman();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the target and the four view fields are cleared, because this binder assigns nothing
    // into the activity.
    target = null;


    layWomanView.setOnClickListener(null);
    layWomanView = null;
    txtWomanView.setOnClickListener(null);
    txtWomanView = null;
    layManView.setOnClickListener(null);
    layManView = null;
    txtManView.setOnClickListener(null);
    txtManView = null;
  }
}
