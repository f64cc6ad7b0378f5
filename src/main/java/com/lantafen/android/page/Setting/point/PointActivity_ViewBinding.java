/*
 * Connects PointActivity to its layout. It stores thirteen views on the activity (five text views,
 * four LinearLayout rows and four icons) and makes each row call the billing method with the
 * matching number through a debounced click listener. Each row is both a field and a click target,
 * so the binding keeps a second reference to it for detaching the listener. unbind clears the
 * fields and listeners and may run only once.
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

public class PointActivity_ViewBinding implements Unbinder {
    private PointActivity target;

    /**
     * References to the four rows, kept so unbind can remove the listeners after it has already
     * nulled the activity's own row fields.
     */
    private View lay100HeartView;
    private View lay500HeartView;
    private View lay1000HeartView;
    private View lay3000HeartView;

    /**
     * Uses the decor view as the root, so the content view must be set before this runs.
     */
    @UiThread
    public PointActivity_ViewBinding(PointActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in sequence. A missing or mistyped view throws IllegalStateException and leaves
     * the earlier fields assigned.
     */
    @UiThread
    public PointActivity_ViewBinding(final PointActivity target, View source) {
        this.target = target;

        target.txt100Heart = Utils.findRequiredViewAsType(source, R.id.txt100Heart, "field 'txt100Heart'", TextView.class);
        target.txt500Heart = Utils.findRequiredViewAsType(source, R.id.txt500Heart, "field 'txt500Heart'", TextView.class);
        target.txt1000Heart = Utils.findRequiredViewAsType(source, R.id.txt1000Heart, "field 'txt1000Heart'", TextView.class);
        target.txt3000Heart = Utils.findRequiredViewAsType(source, R.id.txt3000Heart, "field 'txt3000Heart'", TextView.class);
        target.txtUserPoint = Utils.findRequiredViewAsType(source, R.id.txtUserPoint, "field 'txtUserPoint'", TextView.class);
        View view;
        // Found once as a View and cast to LinearLayout for the field, so the field and the click
        // target are the same object. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.lay100Heart, "field 'lay100Heart' and method 'billing100Heart'");
        target.lay100Heart = Utils.castView(view, R.id.lay100Heart, "field 'lay100Heart'", LinearLayout.class);
        lay100HeartView = view;
        // Debounced: while the static flag shared by every such listener is off, another tap on
        // this or any other row is dropped, so a double tap calls billing100Heart once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.billing100Heart();
            }
        });
        // Each row id is paired with the billing method of the same number: 500, then 1000, then
        // 3000.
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
        // The icons are stored but get no listeners.
        target.img100icon = Utils.findRequiredViewAsType(source, R.id.img100icon, "field 'img100icon'", ImageView.class);
        target.img500icon = Utils.findRequiredViewAsType(source, R.id.img500icon, "field 'img500icon'", ImageView.class);
        target.img1000icon = Utils.findRequiredViewAsType(source, R.id.img1000icon, "field 'img1000icon'", ImageView.class);
        target.img3000icon = Utils.findRequiredViewAsType(source, R.id.img3000icon, "field 'img3000icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a repeated unbind throw IllegalStateException.
        PointActivity target = this.target;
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

        // The listeners capture the activity, so detaching them before dropping the row references
        // releases it from the views.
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
