/*
 * Connects PointOnestoreActivity to its layout in the same way as the other point screen, plus two
 * extra info text views. Fifteen views go into activity fields. Each of the four LinearLayout rows
 * also calls billing100Heart, billing500Heart, billing1000Heart or billing3000Heart through a
 * debounced listener. unbind, callable once, nulls all fifteen fields and then detaches and
 * releases the four rows.
 */
package com.lantafen.android.page.Setting.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;

public class PointOnestoreActivity_ViewBinding implements Unbinder {
    private PointOnestoreActivity target;

    /**
     * Second references to the clickable rows, so listener removal in unbind does not depend on
     * the activity's fields, which are cleared first.
     */
    private View lay100HeartView;
    private View lay500HeartView;
    private View lay1000HeartView;
    private View lay3000HeartView;

    /**
     * Looks up views under the window's decor view, so it works only after the content view has
     * been set.
     */
    @UiThread
    public PointOnestoreActivity_ViewBinding(PointOnestoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. The first missing id or wrong type throws IllegalStateException
     * with the quoted description, and the views found before it stay assigned.
     */
    @UiThread
    public PointOnestoreActivity_ViewBinding(final PointOnestoreActivity target, View source) {
        this.target = target;

        target.txt100Heart = Utils.findRequiredViewAsType(source, R.id.txt100Heart, "field 'txt100Heart'", TextView.class);
        target.txt500Heart = Utils.findRequiredViewAsType(source, R.id.txt500Heart, "field 'txt500Heart'", TextView.class);
        target.txt1000Heart = Utils.findRequiredViewAsType(source, R.id.txt1000Heart, "field 'txt1000Heart'", TextView.class);
        target.txt3000Heart = Utils.findRequiredViewAsType(source, R.id.txt3000Heart, "field 'txt3000Heart'", TextView.class);
        target.txtUserPoint = Utils.findRequiredViewAsType(source, R.id.txtUserPoint, "field 'txtUserPoint'", TextView.class);
        View view;
        // A single lookup serves both the field (after the cast to LinearLayout) and the listener.
        // A row that is not a LinearLayout fails the cast with IllegalStateException.
        view = Utils.findRequiredView(source, R.id.lay100Heart, "field 'lay100Heart' and method 'billing100Heart'");
        target.lay100Heart = Utils.castView(view, R.id.lay100Heart, "field 'lay100Heart'", LinearLayout.class);
        lay100HeartView = view;
        // The static enabled flag is shared by all debounced listeners. After one accepted tap,
        // further taps on any row are ignored until the posted re-enable runs, so a quick double
        // tap bills once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.billing100Heart();
            }
        });
        // The remaining rows repeat the pattern, each id matched to the billing method with the
        // same number.
        view = Utils.findRequiredView(source, R.id.lay500Heart, "field 'lay500Heart' and method 'billing500Heart'");
        target.lay500Heart = Utils.castView(view, R.id.lay500Heart, "field 'lay500Heart'", LinearLayout.class);
        lay500HeartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.billing500Heart();
            }
        });
        view = Utils.findRequiredView(source, R.id.lay1000Heart, "field 'lay1000Heart' and method 'billing1000Heart'");
        target.lay1000Heart = Utils.castView(view, R.id.lay1000Heart, "field 'lay1000Heart'", LinearLayout.class);
        lay1000HeartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.billing1000Heart();
            }
        });
        view = Utils.findRequiredView(source, R.id.lay3000Heart, "field 'lay3000Heart' and method 'billing3000Heart'");
        target.lay3000Heart = Utils.castView(view, R.id.lay3000Heart, "field 'lay3000Heart'", LinearLayout.class);
        lay3000HeartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.billing3000Heart();
            }
        });
        // Icons and info texts are plain fields with no click handling.
        target.img100icon = Utils.findRequiredViewAsType(source, R.id.img100icon, "field 'img100icon'", ImageView.class);
        target.img500icon = Utils.findRequiredViewAsType(source, R.id.img500icon, "field 'img500icon'", ImageView.class);
        target.img1000icon = Utils.findRequiredViewAsType(source, R.id.img1000icon, "field 'img1000icon'", ImageView.class);
        target.img3000icon = Utils.findRequiredViewAsType(source, R.id.img3000icon, "field 'img3000icon'", ImageView.class);
        // txtInfo1 and txtInfo2 are the only views this screen binds beyond those of
        // PointActivity.
        target.txtInfo1 = Utils.findRequiredViewAsType(source, R.id.txtInfo1, "field 'txtInfo1'", TextView.class);
        target.txtInfo2 = Utils.findRequiredViewAsType(source, R.id.txtInfo2, "field 'txtInfo2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // After target is nulled, a second call throws rather than clearing fields again.
        PointOnestoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt100Heart = null;
        target.txt500Heart = null;
        target.txt1000Heart = null;
        target.txt3000Heart = null;
        target.txtUserPoint = null;
        target.lay100Heart = null;
        target.lay500Heart = null;
        target.lay1000Heart = null;
        target.lay3000Heart = null;
        target.img100icon = null;
        target.img500icon = null;
        target.img1000icon = null;
        target.img3000icon = null;
        // The two info fields must be cleared here too, or the activity keeps pointing at their
        // views after unbind.
        target.txtInfo1 = null;
        target.txtInfo2 = null;

        // Each anonymous listener holds the activity, so removing it is what frees the activity
        // from the row views.
        lay100HeartView.setOnClickListener(null);
        lay100HeartView = null;
        lay500HeartView.setOnClickListener(null);
        lay500HeartView = null;
        lay1000HeartView.setOnClickListener(null);
        lay1000HeartView = null;
        lay3000HeartView.setOnClickListener(null);
        lay3000HeartView = null;
    }
}
