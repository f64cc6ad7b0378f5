/*
 * Connects the permission-info activity's single next button to clickNext through a debounced
 * listener, and removes that listener on unbind. No activity field is assigned, so unbind only
 * clears the button and the target reference. A second unbind throws IllegalStateException.
 */
package com.lantafen.android.page.Init;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;

public class PermissionInfoActivity_ViewBinding implements Unbinder {
  private PermissionInfoActivity target;

  private View btnNextView;

  @UiThread
  public PermissionInfoActivity_ViewBinding(PermissionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionInfoActivity_ViewBinding(final PermissionInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'clickNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target is what makes a later unbind throw; there are no activity fields to clear.
    target = null;


    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
