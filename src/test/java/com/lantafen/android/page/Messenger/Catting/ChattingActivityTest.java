/*
 * Exercises ChattingActivity between two joined users, "you" and "me", over the Chats server rule.
 * open() builds the conversation and its history, then opens the chat as me and waits until the
 * list shows every message, so each test starts from a loaded screen. Rows are read by asking the
 * list's adapter for fresh views, which needs no layout pass. The tests cover paging of a long
 * history, the header and message alignment, sending and receiving, a picture upload seen from
 * both sides, gifting cash within its limits, and report then delete.
 */
package com.lantafen.android.page.Messenger.Catting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.page.Messenger.Chats;
import com.lantafen.android.page.Setting.point.PointTest;
import com.lantafen.android.util.notification.MyFirebaseMessagingService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.lantafen.android.page.Screens.click;
import static com.lantafen.android.page.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChattingActivityTest {

    @Rule
    public Chats server = new Chats();

    /**
     * Set by open() and read by chatWith(), so open must run first.
     */
    private String conversationId;
    /**
     * Kept so that the image test can later sign in as the other user.
     */
    private String you;
    private ActivityController<ChattingActivity> controller;
    private ChattingActivity chat;
    private ListView list;

    /** "you" greets "me" (and says more, up to said messages), then me opens the chat (as a list row would). */
    private void open(int said) {
        // Me joins last, so the device is left holding me's token when startChat signs me in.
        you = Chats.join("you");
        String me = Chats.join("me");
        conversationId = Chats.startChat("me", me);
        Chats.say("you", conversationId, "처음 뵙겠습니다");
        // Starts at 1 because the greeting already counts as one message: open(150) posts m1 to
        // m149 and expects 150 rows.
        for (int i = 1; i < said; i++) {
            server.server.postMessage("you", conversationId, "m" + i, null);
        }
        controller = chatWith("you");
        chat = controller.get();
        list = chat.findViewById(R.id.list);
        // Loading is asynchronous, and the count must reach exactly said, so a partial or
        // duplicated history would keep this waiting.
        ServerRule.idleUntil(() -> list.getCount() == said);
    }

    private ActivityController<ChattingActivity> chatWith(String other) {
        // The bundle carries the conversation and the other user's id, as a list row would send
        // them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChattingActivity.class)
                .putExtras(ChattingActivity.makeBundle(conversationId, other, false));
        return Robolectric.buildActivity(ChattingActivity.class, intent).setup();
    }

    private View row(int position) {
        // Returns a new view each time, bound from the adapter's data, so it reflects the current
        // messages even for rows off screen.
        return list.getAdapter().getView(position, null, list);
    }

    /** The picture a row shows once it has loaded; null before. */
    private static Bitmap picture(View row) {
        Drawable drawable = ((ImageView) row.findViewById(R.id.imgChatImage)).getDrawable();
        // A loaded picture is set as a BitmapDrawable; before that, the view has no drawable.
        return drawable == null ? null : ((BitmapDrawable) drawable).getBitmap();
    }

    @Test
    public void historyLongerThanAPageEndsWithTheNewest() {
        open(150);
        // With 150 messages, the last row must still be the newest one, m149.
        assertEquals("m149", text(149));
    }

    @Test
    public void headerHistorySendAndReceive() {
        open(1);
        // The header fills in asynchronously, with the other user's screen name, "s" + id.
        ServerRule.idleUntil(() -> "syou".equals(((TextView) chat.findViewById(R.id.txtNickname)).getText().toString()));
        assertEquals("0.0km", ((TextView) chat.findViewById(R.id.txtDistance)).getText().toString());
        // While the chat is open, its id is published for MyFirebaseMessagingService; pausing
        // clears it, as checked at the end.
        assertEquals(conversationId, MyFirebaseMessagingService.CONVERSATIONID);
        assertEquals("처음 뵙겠습니다", text(0));
        // Messages from the other user lean left; the mask drops the vertical part of the gravity.
        assertEquals(Gravity.LEFT, ((LinearLayout) row(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // My message comes back through the command stream, on the right.
        ((TextView) chat.findViewById(R.id.edtMessage)).setText("반가워요");
        click(chat, R.id.btnSend);
        ServerRule.idleUntil(() -> list.getCount() == 2);
        assertEquals("반가워요", text(1));
        assertEquals(Gravity.RIGHT, ((LinearLayout) row(1)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The input box is emptied after sending.
        assertEquals("", ((TextView) chat.findViewById(R.id.edtMessage)).getText().toString());

        Chats.say("you", conversationId, "네 반가워요");
        ServerRule.idleUntil(() -> list.getCount() == 3);
        assertEquals("네 반가워요", text(2));

        click(chat, R.id.btnBack);
        assertTrue(chat.isFinishing());
        // Finishing alone is not enough; the static id is cleared only once the activity pauses.
        controller.pause();
        assertNull(MyFirebaseMessagingService.CONVERSATIONID);
    }

    @Test
    public void sendImage() throws Exception {
        open(1);
        click(chat, R.id.btnPlus);
        // The plus button asks the system for content and expects a result back.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is a real 8x6 PNG, so its size can be checked after it has travelled through
        // the server.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Uploaded, then posted as a photo message whose URL serves the picture: it shows in the
        // sender's row and in the other user's history; a text row has none.
        ServerRule.idleUntil(() -> list.getCount() == 2);
        assertEquals("사진", text(1));
        // Switching the stored user to you makes the second chat screen load the same history from
        // the other side.
        Chats.signIn("you", you);
        ListView other = chatWith("me").get().findViewById(R.id.list);
        ServerRule.idleUntil(() -> other.getCount() == 2);
        for (View shown : new View[]{row(1), other.getAdapter().getView(1, null, other)}) {
            ServerRule.idleUntil(() -> picture(shown) != null);
            assertEquals(8, picture(shown).getWidth());
            assertEquals(6, picture(shown).getHeight());
        }
        // The greeting row is text only and never gets a picture.
        assertNull(picture(row(0)));
    }

    @Test
    public void giftTooLittleTooMuchThenOk() {
        open(1);
        // Buys cash first, so the balance check has something to compare against.
        PointTest.pay(server.server, "cash_1000");
        // 50 is refused as under the minimum and 5000 as more than the balance; 300 goes through
        // and posts a message into the chat.
        gift("50");
        waitToast("선물하기는 100캐시 이상 가능합니다.");
        gift("5000");
        waitToast("선물 할 캐시가 보유 캐시보다 많습니다.");
        gift("300");
        waitToast("선물하였습니다.");
        ServerRule.idleUntil(() -> list.getCount() == 2);
        assertEquals("300 캐시를 선물하였습니다.", text(1));
    }

    @Test
    public void reportThenDelete() {
        open(1);
        click(chat, R.id.btnReport);
        waitToast("신고가 접수되었습니다.");
        click(chat, R.id.btnDelete);
        // Deleting the conversation closes the screen once the server call has returned.
        ServerRule.idleUntil(chat::isFinishing);
    }

    private void gift(String amount) {
        click(chat, R.id.btnPresent);
        // The present button opens an input dialog, which is then the newest dialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(amount);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private String text(int position) {
        return ((TextView) row(position).findViewById(R.id.txtChatMessage)).getText().toString();
    }
}
