/*
 * Binds NicknameModifyActivity's nickname edit field and progress bar into its fields, and wires
 * btnOk to call clickOk through a debounced listener. unbind clears both fields and the button's
 * listener, and may run only once.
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

public class NicknameModifyActivity_ViewBinding implements Unbinder {
    private NicknameModifyActivity target;

    /**
     * Kept only so unbind can detach the listener, since the activity has no field for btnOk.
     */
    private View btnOkView;

    @UiThread
    public NicknameModifyActivity_ViewBinding(NicknameModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All three ids are required. A missing id or a wrong view type throws IllegalStateException
     * naming the field or method.
     */
    @UiThread
    public NicknameModifyActivity_ViewBinding(final NicknameModifyActivity target, View source) {
        this.target = target;

        target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickname, "field 'edtNickname'", MaterialEditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'clickOk'");
        btnOkView = view;
        // The listener holds the activity through the captured target until unbind clears it.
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
        // Nulling target before clearing fields makes a second call throw.
        NicknameModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtNickname = null;
        target.progressBar = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
