/*
 * Assigns the layout's refundList ListView to the RefundListActivity field of the same name and
 * clears it on unbind; it binds no click handlers.
 */
package com.lantafen.android.page.Setting.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantafen.android.R;

public class RefundListActivity_ViewBinding implements Unbinder {
  private RefundListActivity target;

  @UiThread
  public RefundListActivity_ViewBinding(RefundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundListActivity_ViewBinding(RefundListActivity target, View source) {
    this.target = target;

    // This is a required lookup with a cast, so binding fails if refundList is missing or is not a
    // ListView.
    target.refundList = Utils.findRequiredViewAsType(source, R.id.refundList, "field 'refundList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refundList = null;
  }
}
