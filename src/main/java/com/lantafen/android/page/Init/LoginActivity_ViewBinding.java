/*
 * Binds the login screen: two MaterialEditText inputs and a CircleProgressBar are assigned to
 * activity fields, and three clickable views forward to the activity. Both laySingUp and txtSignUp
 * call clickSignUp, so tapping either area starts the same flow, while btnLogin calls clickLogin.
 * unbind clears the fields and listeners once; a second call throws.
 */
package com.lantafen.android.page.Init;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View laySingUpView;

  private View txtSignUpView;

  private View btnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with the type check and throws if the id is
    // missing or the view is of another class.
    target.edtUserId = Utils.findRequiredViewAsType(source, R.id.edtUserId, "field 'edtUserId'", MaterialEditText.class);
    target.edtPw = Utils.findRequiredViewAsType(source, R.id.edtPw, "field 'edtPw'", MaterialEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.laySingUp, "method 'clickSignUp'");
    laySingUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSignUp();
      }
    });
    // A second view with the same handler, kept in its own field so its listener can be removed
    // separately in unbind.
    view = Utils.findRequiredView(source, R.id.txtSignUp, "method 'clickSignUp'");
    txtSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'clickLogin'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means this binder was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the input and progress fields so the activity no longer reaches views from the
    // unbound layout.
    target.edtUserId = null;
    target.edtPw = null;
    target.progressBar = null;

    laySingUpView.setOnClickListener(null);
    laySingUpView = null;
    txtSignUpView.setOnClickListener(null);
    txtSignUpView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
