/*
 * Wires the customer center screen's six tappable rows to the activity's handler methods, each row
 * calling one handler through a click listener. None of the views is stored on the activity; this
 * binding keeps them itself, only so unbind can remove the listeners and release the views.
 * Construction looks everything up at once and throws on the first missing id.
 */
package com.lantafen.android.page.Setting.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;

public class CustomerCenterActivity_ViewBinding implements Unbinder {
  private CustomerCenterActivity target;

  /**
   * These six fields are the only references to the rows held here; the activity gets no view
   * fields from this binding.
   */
  private View layMailView;

  private View layTermsView;

  private View layPrivateView;

  private View layLocationView;

  private View layAnswerView;

  private View layEvaluationView;

  @UiThread
  public CustomerCenterActivity_ViewBinding(CustomerCenterActivity target) {
    // The decor view is the lookup root, so this form works only after the activity's layout has
    // been inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerCenterActivity_ViewBinding(final CustomerCenterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is still required even though no field is set: a missing row id throws with this
    // method name in the message instead of leaving a handler silently unreachable.
    view = Utils.findRequiredView(source, R.id.layMail, "method 'clickSendMail'");
    layMailView = view;
    // Repeated quick taps are debounced, so a double tap on the mail row calls clickSendMail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.layTerms, "method 'clickTerms'");
    layTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.layPrivate, "method 'clickPrivate'");
    layPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layLocation, "method 'clickLocation'");
    layLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.layAnswer, "method 'clickAnswer'");
    layAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswer();
      }
    });
    view = Utils.findRequiredView(source, R.id.layEvaluation, "method 'clickEvaluation'");
    layEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvaluation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerCenterActivity target = this.target;
    // Throws on a second unbind; the target is cleared first, then each listener is removed and
    // its view reference dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    layMailView.setOnClickListener(null);
    layMailView = null;
    layTermsView.setOnClickListener(null);
    layTermsView = null;
    layPrivateView.setOnClickListener(null);
    layPrivateView = null;
    layLocationView.setOnClickListener(null);
    layLocationView = null;
    layAnswerView.setOnClickListener(null);
    layAnswerView = null;
    layEvaluationView.setOnClickListener(null);
    layEvaluationView = null;
  }
}
