/*
 * Assigns the screen-name activity's edtScreenName input from the layout and forwards debounced
 * taps on btnOk to clickOk. Missing views or a wrong input type make construction throw
 * IllegalStateException. unbind clears the field and the listener, and calling it a second time
 * throws.
 */
package com.lantafen.android.page.Join;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ScreenNameCreateActivity_ViewBinding implements Unbinder {
  private ScreenNameCreateActivity target;

  private View btnOkView;

  @UiThread
  public ScreenNameCreateActivity_ViewBinding(ScreenNameCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenNameCreateActivity_ViewBinding(final ScreenNameCreateActivity target, View source) {
    this.target = target;

    View view;
    // The input is assigned before the listener is attached, so clickOk always sees a bound field.
    target.edtScreenName = Utils.findRequiredViewAsType(source, R.id.edtScreenName, "field 'edtScreenName'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'clickOk'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenNameCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any later read of edtScreenName in the activity sees null.
    target.edtScreenName = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
