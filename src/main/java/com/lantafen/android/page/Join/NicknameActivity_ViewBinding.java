/*
 * Assigns the nickname activity's edtNickname input from the layout and sends debounced taps on
 * btnOk to clickOk. The constructor fails with IllegalStateException if either view is missing or
 * the input has the wrong type. unbind, allowed once, nulls the input field and removes the button
 * listener, and a second call throws.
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

public class NicknameActivity_ViewBinding implements Unbinder {
  private NicknameActivity target;

  private View btnOkView;

  @UiThread
  public NicknameActivity_ViewBinding(NicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NicknameActivity_ViewBinding(final NicknameActivity target, View source) {
    this.target = target;

    View view;
    // The activity reads the nickname through this field, so it must not be used before binding or
    // after unbind.
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickname, "field 'edtNickname'", MaterialEditText.class);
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
    NicknameActivity target = this.target;
    // Detects a repeated unbind, which would otherwise dereference views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNickname = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
