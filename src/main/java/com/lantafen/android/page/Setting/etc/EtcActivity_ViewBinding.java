/*
 * Links the "etc" settings screen's four rows to activity handlers for password change, logout,
 * sign out and the blocked user list, each row calling one handler. No view is stored on the
 * activity; the rows are held here only so unbind can detach their listeners. Construction throws
 * on the first missing id, and unbind throws if it is called twice.
 */
package com.lantafen.android.page.Setting.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;

public class EtcActivity_ViewBinding implements Unbinder {
  private EtcActivity target;

  private View layChanePasswordView;

  private View layLogoutView;

  private View laySignOutView;

  private View layBlockUserView;

  @UiThread
  public EtcActivity_ViewBinding(EtcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcActivity_ViewBinding(final EtcActivity target, View source) {
    this.target = target;

    View view;
    // The id and field name are spelled layChanePassword; they must match the layout's id exactly,
    // and the row calls clickChangePassword.
    view = Utils.findRequiredView(source, R.id.layChanePassword, "method 'clickChangePassword'");
    layChanePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.layLogout, "method 'clickLogout'");
    layLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.laySignOut, "method 'clickSignOut'");
    laySignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignOut();
      }
    });
    // The block user row calls clickGetBlockUser; its method name, not a field name, is what a
    // missing-id error would report.
    view = Utils.findRequiredView(source, R.id.layBlockUser, "method 'clickGetBlockUser'");
    layBlockUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetBlockUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcActivity target = this.target;
    // The target is cleared before any listener is removed, so a repeated unbind is rejected at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener releases the captured activity; nulling the view then drops this
    // binding's last reference to it.
    layChanePasswordView.setOnClickListener(null);
    layChanePasswordView = null;
    layLogoutView.setOnClickListener(null);
    layLogoutView = null;
    laySignOutView.setOnClickListener(null);
    laySignOutView = null;
    layBlockUserView.setOnClickListener(null);
    layBlockUserView = null;
  }
}
