/*
 * Binds the password change screen: three text inputs are stored into the activity's fields, and
 * the confirm button calls clickChangePassword. The activity reads the fields itself when the
 * handler runs. Unbind clears those fields and detaches the button's listener, and may be called
 * once.
 */
package com.lantafen.android.page.Setting.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View btnOkView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    // All three inputs must exist as MaterialEditText, or construction throws before the button
    // listener is attached.
    target.edtNowPw = Utils.findRequiredViewAsType(source, R.id.edtNowPw, "field 'edtNowPw'", MaterialEditText.class);
    target.edtChangePw = Utils.findRequiredViewAsType(source, R.id.edtChangePw, "field 'edtChangePw'", MaterialEditText.class);
    target.edtPwConfirm = Utils.findRequiredViewAsType(source, R.id.edtPwConfirm, "field 'edtPwConfirm'", MaterialEditText.class);
    View view;
    // The button is kept only here, not on the activity, since the activity uses it just as a
    // click source.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'clickChangePassword'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the input fields are null, so a late call into clickChangePassword that reads
    // them would fail.
    target.edtNowPw = null;
    target.edtChangePw = null;
    target.edtPwConfirm = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
