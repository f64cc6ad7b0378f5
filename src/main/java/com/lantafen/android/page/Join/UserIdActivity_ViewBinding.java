/*
 * Assigns the user-id activity's edtUserId input from the layout and routes debounced taps on
 * btnOk to clickOk. Both views are required, so construction throws if either id is missing or the
 * input is not a MaterialEditText. unbind, allowed once, nulls the input field and removes the
 * listener.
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

public class UserIdActivity_ViewBinding implements Unbinder {
  private UserIdActivity target;

  private View btnOkView;

  @UiThread
  public UserIdActivity_ViewBinding(UserIdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIdActivity_ViewBinding(final UserIdActivity target, View source) {
    this.target = target;

    View view;
    // The input is assigned first, so clickOk can read edtUserId whenever it runs before unbind.
    target.edtUserId = Utils.findRequiredViewAsType(source, R.id.edtUserId, "field 'edtUserId'", MaterialEditText.class);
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
    UserIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null makes any later unbind fail with IllegalStateException.
    this.target = null;

    target.edtUserId = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
