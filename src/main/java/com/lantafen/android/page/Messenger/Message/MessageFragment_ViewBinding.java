/*
 * Binds a MessageFragment's recycler view and progress bar from a given root view, and clears both
 * fields again in unbind, which may be called only once per instance.
 */
package com.lantafen.android.page.Messenger.Message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type makes the library throw, naming
    // the quoted field.
    target.recyclerMessageViewView = Utils.findRequiredViewAsType(source, R.id.recyclerMessageViewView, "field 'recyclerMessageViewView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMessageViewView = null;
    target.progressBar = null;
  }
}
