/*
 * Assigns the age activity's edtAge field from the layout and routes taps on btnOk to clickOk
 * through a debounced listener. Both lookups are required, so a layout without either id makes the
 * constructor throw. unbind, allowed once, nulls edtAge and detaches the button's listener.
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

public class AgeActivity_ViewBinding implements Unbinder {
  private AgeActivity target;

  private View btnOkView;

  @UiThread
  public AgeActivity_ViewBinding(AgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgeActivity_ViewBinding(final AgeActivity target, View source) {
    this.target = target;

    View view;
    // Throws during binding if edtAge is absent or is not a MaterialEditText.
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.edtAge, "field 'edtAge'", MaterialEditText.class);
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
    AgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, activity code that reads edtAge sees null.
    target.edtAge = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
