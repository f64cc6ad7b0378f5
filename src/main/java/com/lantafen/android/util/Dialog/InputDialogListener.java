/*
 * Receives the text typed into DialogUtil's input dialogs as a String.
 */
package com.lantafen.android.util.Dialog;

public interface InputDialogListener {
    void onInputString(String _param);
}
