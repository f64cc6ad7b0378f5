/*
 * listDialog uses this to report the tapped item's zero-based index and its dialog.
 */
package com.lantafen.android.util.Dialog;

import com.afollestad.materialdialogs.MaterialDialog;

public interface ListDialogListener {
    public void onInputString(int position, MaterialDialog dialog);
}
