/*
 * Connects a RefundActivity to its layout. It assigns the txtPoint text view and the
 * CircleProgressBar to the activity's fields, and it routes taps on four layouts (my point,
 * certification, refund and refund history) to the matching activity methods. Each clickable view
 * is kept in a field so that unbind can detach its listener. Binding must run after the activity's
 * content view is set, because every lookup is required and fails on a missing view. After unbind,
 * both activity fields are null, so the activity must not use them.
 */
package com.lantafen.android.page.Setting.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  private View view2131296514;

  private View view2131296492;

  private View view2131296524;

  private View view2131296525;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view, so txtPoint must be a TextView in the layout or
    // binding fails.
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.layMyPoint, "method 'clickMyPoint'");
    view2131296514 = view;
    // DebouncingOnClickListener drops a repeated tap that arrives in quick succession, so a double
    // tap calls clickMyPoint only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.layCertification, "method 'clickCertification'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.layRefund, "method 'clickRefund'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.layRefundHistory, "method 'clickRefundHistory'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRefundHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before its views are released;
    // any later unbind then throws.
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPoint = null;
    target.progressBar = null;

    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
