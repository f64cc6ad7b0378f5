/*
 * Builds and shows MaterialDialog popups from one Context: a one-button alert, a two-button
 * confirm, a list picker, a free-text input and a numeric input. Each method sets up a builder,
 * wires the caller's listeners and calls show() at once. No dialog object is returned, so results
 * reach the caller only through the callbacks.
 */
package com.lantafen.android.util.Dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lantafen.android.R;

import java.util.List;

public class DialogUtil {
    /**
     * Used to create every dialog and to resolve the color resources that the two input dialogs
     * use.
     */
    private Context mCtx;

    public DialogUtil(Context _ctx){

        this.mCtx = _ctx;

    }

    /**
     * A press on the button passes the dialog and DialogAction.POSITIVE to _callback, which is
     * called without a null check. isCancelable only sets whether a touch outside closes the
     * dialog, and closing it that way never reaches _callback.
     */
    public void singleDialog(String _title, String _content, String _buttonMsg, boolean isCancelable, final MaterialDialog.SingleButtonCallback _callback)
    {
        new MaterialDialog.Builder(mCtx)
                .title(_title)
                .content(_content)
                .positiveText(_buttonMsg)
                .canceledOnTouchOutside(isCancelable)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        _callback.onClick(dialog, which);
                    }
                })
                .show();
    }

    /**
     * Works like singleDialog with a second, negative button. Each button goes to its own
     * callback, so both callbacks must be non-null if the user can press either button.
     */
    public void doubleDialog(String _title, String _content, String _positiveMsg, String _negativeMsg, boolean isCancelable, final MaterialDialog.SingleButtonCallback _positiveCallback, final MaterialDialog.SingleButtonCallback _negativeCallBack)
    {
        new MaterialDialog.Builder(mCtx)
                .title(_title)
                .content(_content)
                .positiveText(_positiveMsg)
                .negativeText(_negativeMsg)
                .canceledOnTouchOutside(isCancelable)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        _positiveCallback.onClick(dialog, which);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback(){
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        _negativeCallBack.onClick(dialog, which);
                    }
                })
                .show();
    }

    /**
     * The strings are copied into a CharSequence array before they are shown, so a null list
     * throws before any dialog is built. A tap reports the zero-based index and the dialog, not
     * the text, so the caller looks the item up in its own list. For example, tapping the third
     * item gives position 2.
     */
    public void listDialog(String _title, List<String> _itemsArrayList, final ListDialogListener _callback)
    {
        new MaterialDialog.Builder(mCtx)
                .title(_title)
                .items(_itemsArrayList.toArray(new CharSequence[_itemsArrayList.size()]))
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        _callback.onInputString(position, dialog);

                    }
                })
                .show();
    }

    /**
     * The hint is null and the field starts with _prefillText. The positive button passes the
     * typed text to _callbck as a String. inputRangeRes sets the allowed length to 1 through 250
     * characters and uses the accent color for an out-of-range length.
     */
    public void inputPopupDialog(String _title, String _content, String _buttonMsg, String _prefillText, final InputDialogListener _callbck)
    {
        new MaterialDialog.Builder(mCtx)
                .title(_title)
                .content(_content)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .positiveText(_buttonMsg)
                .input(null, _prefillText, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        _callbck.onInputString(input.toString());

                    }
                })
                .widgetColor(mCtx.getResources().getColor(R.color.colorPrimary))
                .inputRangeRes(1, 250, R.color.colorAccent)
                .positiveColor(mCtx.getResources().getColor(R.color.colorAccent))
                .show();
    }

    /**
     * Works like inputPopupDialog, but it uses a numeric keyboard, starts empty and allows 1
     * through 10 characters. Its negative callback is handed to the builder directly instead of
     * being wrapped. The digits still arrive as a String, so typing 500 delivers "500" and the
     * caller does the parsing.
     */
    public void giftPopupDialog(String _title, String _content, String _buttonMsg, String _negativeMsg, final InputDialogListener _callbck, MaterialDialog.SingleButtonCallback callback)
    {
        new MaterialDialog.Builder(mCtx)
                .title(_title)
                .content(_content)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .positiveText(_buttonMsg)
                .input(null, "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        _callbck.onInputString(input.toString());

                    }
                })
                .negativeText(_negativeMsg)
                .onNegative(callback)
                .widgetColor(mCtx.getResources().getColor(R.color.colorPrimary))
                .inputRangeRes(1, 10, R.color.colorAccent)
                .positiveColor(mCtx.getResources().getColor(R.color.colorAccent))
                .show();
    }

}
