/*
 * Links the btnOk view of a CertificationActivity to its clickDetail method and removes that link
 * on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.lantafen.android.page.Setting.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View view2131296323;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required, so binding throws if the activity's layout has no btnOk.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'clickDetail'");
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
