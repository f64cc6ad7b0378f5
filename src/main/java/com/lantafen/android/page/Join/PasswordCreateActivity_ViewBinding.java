/*
 * Binds the password-creation activity: edtPw and edtPwConfirm are assigned from the layout and
 * btnOk triggers clickOk through a debounced listener. Both inputs are bound before the listener
 * is attached, so clickOk can read either field. unbind, allowed once, clears both input fields
 * and the button's listener, and a second call throws IllegalStateException.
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

public class PasswordCreateActivity_ViewBinding implements Unbinder {
  private PasswordCreateActivity target;

  private View btnOkView;

  @UiThread
  public PasswordCreateActivity_ViewBinding(PasswordCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordCreateActivity_ViewBinding(final PasswordCreateActivity target, View source) {
    this.target = target;

    View view;
    target.edtPw = Utils.findRequiredViewAsType(source, R.id.edtPw, "field 'edtPw'", MaterialEditText.class);
    // A missing or wrongly typed confirmation field throws here, before any listener is attached.
    target.edtPwConfirm = Utils.findRequiredViewAsType(source, R.id.edtPwConfirm, "field 'edtPwConfirm'", MaterialEditText.class);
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
    PasswordCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both password fields are nulled, so the activity keeps no reference to the unbound inputs.
    target.edtPw = null;
    target.edtPwConfirm = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
