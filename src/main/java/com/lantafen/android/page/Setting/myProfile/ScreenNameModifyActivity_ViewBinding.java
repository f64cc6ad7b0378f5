/*
 * Binds ScreenNameModifyActivity's screen-name edit field and progress bar into its fields, and
 * makes btnOk call clickOk through a debounced listener. unbind clears the fields and the
 * listener, and may be called only once.
 */
package com.lantafen.android.page.Setting.myProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ScreenNameModifyActivity_ViewBinding implements Unbinder {
    private ScreenNameModifyActivity target;

    /**
     * The button has no field on the activity, so this reference is what unbind uses to detach it.
     */
    private View btnOkView;

    @UiThread
    public ScreenNameModifyActivity_ViewBinding(ScreenNameModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Uses the same btnOk and progressBar ids as the nickname screen. Lookups search only under
     * source, so each screen resolves its own views. A missing or mistyped view throws
     * IllegalStateException.
     */
    @UiThread
    public ScreenNameModifyActivity_ViewBinding(final ScreenNameModifyActivity target, View source) {
        this.target = target;

        target.edtScreenName = Utils.findRequiredViewAsType(source, R.id.edtScreenName, "field 'edtScreenName'", MaterialEditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'clickOk'");
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // After target is set to null here, any repeat call throws instead of touching fields that
        // are already cleared.
        ScreenNameModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtScreenName = null;
        target.progressBar = null;

        // Detaching the listener drops the button's hold on the activity.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
