/*
 * Connects a RefundEnrollActivity to its layout. The progressBar field gets the layout's
 * CircleProgressBar, and each of ten amount layouts, from lay3000 to lay30000, sends its taps to
 * the activity method named for the same amount (for example, lay5000 goes to click5000). Every
 * clickable view is kept in its own field so unbind can remove its listener and drop the
 * reference. Binding must happen once the activity's content view exists, since every lookup is
 * required. After unbind, the activity's progressBar is null.
 */
package com.lantafen.android.page.Setting.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public class RefundEnrollActivity_ViewBinding implements Unbinder {
  private RefundEnrollActivity target;

  private View view2131296475;

  private View view2131296478;

  private View view2131296479;

  private View view2131296481;

  private View view2131296482;

  private View view2131296483;

  private View view2131296484;

  private View view2131296469;

  private View view2131296472;

  private View view2131296476;

  @UiThread
  public RefundEnrollActivity_ViewBinding(RefundEnrollActivity target) {
    // The window's decor view is the root, so views are found anywhere in the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundEnrollActivity_ViewBinding(final RefundEnrollActivity target, View source) {
    this.target = target;

    View view;
    // The cast fails if the layout's progressBar view is not a CircleProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    // Views are bound one after another. A missing id stops the constructor with an exception,
    // which leaves the later amounts without listeners while the earlier ones stay attached.
    view = Utils.findRequiredView(source, R.id.lay3000, "method 'click3000'");
    view2131296475 = view;
    // A debounced listener ignores a quick repeat, so a double tap selects 3000 only once; the
    // same holds for every amount below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click3000();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay4000, "method 'click4000'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click4000();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay5000, "method 'click5000'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click5000();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay6000, "method 'click6000'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click6000();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay7000, "method 'click7000'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click7000();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay8000, "method 'click8000'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click8000();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay9000, "method 'click9000'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click9000();
      }
    });
    // Above 9000 the step size changes: lay10000, lay15000 and lay30000 follow, and each is still
    // routed to the click method named for its amount.
    view = Utils.findRequiredView(source, R.id.lay10000, "method 'click10000'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click10000();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay15000, "method 'click15000'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click15000();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay30000, "method 'click30000'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click30000();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundEnrollActivity target = this.target;
    // Throws if unbind has already run, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the activity's field and every listener are cleared, no amount tap reaches the
    // activity, and the activity and its views can be collected.
    target.progressBar = null;

    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
