/*
 * Binds NoticeActivity's single ListView into its listNotice field and clears it on unbind. No
 * listeners are involved.
 */
package com.lantafen.android.page.Setting.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantafen.android.R;

public class NoticeActivity_ViewBinding implements Unbinder {
    private NoticeActivity target;

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Throws IllegalStateException if listNotice is missing or is not a ListView.
     */
    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        this.target = target;

        target.listNotice = Utils.findRequiredViewAsType(source, R.id.listNotice, "field 'listNotice'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because target is already null.
        NoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listNotice = null;
    }
}
