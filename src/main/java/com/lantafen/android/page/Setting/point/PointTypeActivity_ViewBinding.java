/*
 * Makes two layout regions of PointTypeActivity clickable: layFee calls clickFeePoint and layFree
 * calls clickFreePoint, both through debounced listeners. Nothing is stored on the activity, so
 * unbind only detaches the two listeners, and it may run once.
 */
package com.lantafen.android.page.Setting.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;

public class PointTypeActivity_ViewBinding implements Unbinder {
    private PointTypeActivity target;

    /**
     * Neither view has a field on the activity, so these are the only references unbind can use to
     * detach the listeners.
     */
    private View layFeeView;
    private View layFreeView;

    @UiThread
    public PointTypeActivity_ViewBinding(PointTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If layFree is missing, the IllegalStateException comes after layFee's listener has already
     * been attached.
     */
    @UiThread
    public PointTypeActivity_ViewBinding(final PointTypeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layFee, "method 'clickFeePoint'");
        layFeeView = view;
        // Because the debounce flag is shared, tapping fee and then free in quick succession runs
        // only clickFeePoint.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickFeePoint();
            }
        });
        view = Utils.findRequiredView(source, R.id.layFree, "method 'clickFreePoint'");
        layFreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickFreePoint();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Uses the field directly since there are no activity fields to clear. After it is nulled,
        // a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        layFeeView.setOnClickListener(null);
        layFeeView = null;
        layFreeView.setOnClickListener(null);
        layFreeView = null;
    }
}
