/*
 * Connects the join-terms activity's layout to its fields and click handlers, and undoes that
 * wiring on unbind. The constructor looks up eight required views in the given root, which
 * defaults to the window's decor view. It stores the three radio buttons into the activity's
 * fields and gives every view a debounced click listener that calls one activity method. The
 * binder keeps its own reference to each clicked view, so unbind can detach the listeners after
 * the activity's fields are cleared. unbind may run once after construction; a second call throws
 * IllegalStateException.
 */
package com.lantafen.android.page.Init;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.rey.material.widget.RadioButton;

public class JoinTermsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and the clicks. It is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private JoinTermsActivity target;

  /**
   * The view fields are held only so that unbind can remove their listeners later.
   */
  private View rBtnPrivacyView;

  private View rBtnTermsView;

  private View rBtnLocationView;

  private View btnAllChkView;

  private View btnOkView;

  private View btnTermsView;

  private View btnPrivacyView;

  private View btnLocationView;

  @UiThread
  public JoinTermsActivity_ViewBinding(JoinTermsActivity target) {
    // Looks up views in the whole window, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinTermsActivity_ViewBinding(final JoinTermsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout has no view with this id,
    // so a renamed id fails when binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.rBtnPrivacy, "field 'rBtnPrivacy' and method 'clickRadioPrivacy'");
    // castView also throws, naming the field, if the found view is not a RadioButton.
    target.rBtnPrivacy = Utils.castView(view, R.id.rBtnPrivacy, "field 'rBtnPrivacy'", RadioButton.class);
    rBtnPrivacyView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches clickRadioPrivacy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRadioPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rBtnTerms, "field 'rBtnTerms' and method 'clickRadioTerms'");
    target.rBtnTerms = Utils.castView(view, R.id.rBtnTerms, "field 'rBtnTerms'", RadioButton.class);
    rBtnTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRadioTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.rBtnLocation, "field 'rBtnLocation' and method 'clickRadioLocation'");
    target.rBtnLocation = Utils.castView(view, R.id.rBtnLocation, "field 'rBtnLocation'", RadioButton.class);
    rBtnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRadioLocation();
      }
    });
    // This button and the ones after it are click-only: no activity field is assigned, so only the
    // binder's own view reference has to be cleared.
    view = Utils.findRequiredView(source, R.id.btnAllChk, "method 'clickAll'");
    btnAllChkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'clickOk'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTerms, "method 'clickTerms'");
    btnTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrivacy, "method 'clickPrivacy'");
    btnPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLocation, "method 'clickLocation'");
    btnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinTermsActivity target = this.target;
    // Copying target into a local lets the guard and the nulling of this.target happen first,
    // while the activity's fields can still be cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any read of these fields in the activity sees null instead of a detached view.
    target.rBtnPrivacy = null;
    target.rBtnTerms = null;
    target.rBtnLocation = null;

    // Removing each listener releases the listener's reference to the activity, so a view that
    // outlives the activity does not keep it reachable.
    rBtnPrivacyView.setOnClickListener(null);
    rBtnPrivacyView = null;
    rBtnTermsView.setOnClickListener(null);
    rBtnTermsView = null;
    rBtnLocationView.setOnClickListener(null);
    rBtnLocationView = null;
    btnAllChkView.setOnClickListener(null);
    btnAllChkView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnTermsView.setOnClickListener(null);
    btnTermsView = null;
    btnPrivacyView.setOnClickListener(null);
    btnPrivacyView = null;
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
  }
}
