/*
 * Binds the chat screen's views to fields of a ChattingActivity and routes clicks on six views to
 * its methods, using ButterKnife. The constructor looks up each view by id under a root view and
 * stores it in the activity's field. For each clickable view it also keeps the view in a private
 * field and attaches a debouncing click listener. unbind reverses this: it clears the activity's
 * fields and detaches every listener, and it can run only once per instance.
 */
package com.lantafen.android.page.Messenger.Catting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantafen.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public class ChattingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChattingActivity target;

  /**
   * Kept only so unbind can remove the listener set on the send button; each following View field
   * does the same for one clicked view: present, plus, back, report and delete, in that order.
   */
  private View view7f09004b;

  private View view7f090045;

  private View view7f090044;

  private View view7f090037;

  private View view7f090049;

  private View view7f09003a;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups below fail.
   */
  @UiThread
  public ChattingActivity_ViewBinding(ChattingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChattingActivity_ViewBinding(final ChattingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: if no view with this id exists under source, or it is not an EditText, the
    // library throws and the quoted text names the field in the error.
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'sendMessage'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    view7f09004b = view;
    // The debouncing listener ignores further clicks until the library re-enables them shortly
    // after, so a fast double tap on send runs sendMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPresent, "field 'btnPresent' and method 'presentDialog'");
    target.btnPresent = Utils.castView(view, R.id.btnPresent, "field 'btnPresent'", Button.class);
    view7f090045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presentDialog();
      }
    });
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txtNickname, "field 'txtNickname'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPlus, "field 'btnPlus' and method 'sendImageType'");
    target.btnPlus = Utils.castView(view, R.id.btnPlus, "field 'btnPlus'", Button.class);
    view7f090044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendImageType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    view7f090037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReport, "field 'btnReport' and method 'reportClick'");
    target.btnReport = Utils.castView(view, R.id.btnReport, "field 'btnReport'", ImageButton.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reportClick();
      }
    });
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'messageListView'", ListView.class);
    target.layInputText = Utils.findRequiredViewAsType(source, R.id.layInputText, "field 'layInputText'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    target.layMessageInfo = Utils.findRequiredViewAsType(source, R.id.layMessageInfo, "field 'layMessageInfo'", RelativeLayout.class);
    // The delete button is bound for its click only; no activity field receives it, so the view is
    // held here just to detach the listener later.
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'deleteMessage'");
    view7f09003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChattingActivity target = this.target;
    // Nulling target right after this check makes any later unbind throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMessage = null;
    target.btnSend = null;
    target.btnPresent = null;
    target.txtNickname = null;
    target.txtDistance = null;
    target.btnPlus = null;
    target.btnBack = null;
    target.btnReport = null;
    target.messageListView = null;
    target.layInputText = null;
    target.progressBar = null;
    target.layMessageInfo = null;

    // Each anonymous listener captures the activity, so removing them stops the views from still
    // referencing it.
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
    view7f090044.setOnClickListener(null);
    view7f090044 = null;
    view7f090037.setOnClickListener(null);
    view7f090037 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f09003a.setOnClickListener(null);
    view7f09003a = null;
  }
}
