/*
 * Shows each kind of DialogUtil dialog on a plain activity, presses its buttons or picks an item,
 * and records every callback in order. A single assert at the end checks the whole sequence. A
 * callback that fires twice, out of order or not at all changes the joined string.
 */
package com.lantafen.android.util.Dialog;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

    /**
     * Collects callback names in the order they fire; a new list comes with each test instance.
     */
    private final List<String> calls = new ArrayList<>();

    private MaterialDialog.SingleButtonCallback record(final String name) {
        return (dialog, which) -> calls.add(name);
    }

    /**
     * Idles the main looper first so pending work from showing has run before the latest dialog is
     * taken.
     */
    private MaterialDialog shown() {
        ShadowLooper.idleMainLooper();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void dialogsCallBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtil dialogs = new DialogUtil(activity);

        dialogs.singleDialog("알림", "내용", "확인", false, record("single"));
        shown().getActionButton(DialogAction.POSITIVE).performClick();

        // The negative button must run only the second callback, so only no is recorded.
        dialogs.doubleDialog("알림", "내용", "예", "아니오", true, record("yes"), record("no"));
        shown().getActionButton(DialogAction.NEGATIVE).performClick();

        dialogs.listDialog("목록", Arrays.asList("a", "b", "c"), (position, dialog) -> calls.add("item " + position));
        MaterialDialog list = shown();
        // Calls the selection handler directly for index 2, and the callback receives that
        // position.
        list.onItemSelected(list, new View(activity), 2, "c", false);

        dialogs.inputPopupDialog("입력", "내용", "확인", "처음", input -> calls.add("input " + input));
        MaterialDialog input = shown();
        assertEquals("처음", input.getInputEditText().getText().toString());
        // The callback gets the text untrimmed, with its surrounding spaces.
        input.getInputEditText().setText(" 새 글 ");
        input.getActionButton(DialogAction.POSITIVE).performClick();

        dialogs.giftPopupDialog("선물", "금액", "보내기", "취소", gift -> calls.add("gift " + gift), record("cancel"));
        MaterialDialog gift = shown();
        gift.getInputEditText().setText("500");
        gift.getActionButton(DialogAction.POSITIVE).performClick();
        // A second gift dialog is cancelled, so the cancel callback fires and no gift entry is
        // added.
        dialogs.giftPopupDialog("선물", "금액", "보내기", "취소", g -> calls.add("gift " + g), record("cancel"));
        shown().getActionButton(DialogAction.NEGATIVE).performClick();

        assertEquals("[single, no, item 2, input  새 글 , gift 500, cancel]", calls.toString());
    }
}
