/*
 * Tests the messenger list on MainActivity: paging, live updates from the command stream, deletion
 * and opening a chat. Me starts one conversation with each of eleven new users. Rows are read by
 * laying the RecyclerView out at a fixed size and looking up the holder for a position, so only
 * rows on screen can be read. Each check waits for the server's answer before asserting.
 */
package com.lantafen.android.page.Messenger.Message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.api.base.EtcRequestUtil;
import com.lantafen.android.page.MainActivity;
import com.lantafen.android.page.Messenger.Catting.ChattingActivity;
import com.lantafen.android.page.Messenger.Chats;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Rule
    public Chats server = new Chats();

    @Test
    public void listPagesFollowsCommandsAndOpensChat() {
        String me = Chats.join("me");
        String[] chats = new String[11];
        for (int i = 0; i < chats.length; i++) {
            // Each join leaves the new user's token stored, so startChat signs me back in before
            // starting the chat.
            Chats.join("p" + i);
            chats[i] = Chats.startChat("me", me);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerMessageViewView);

        // The first page holds ten; scrolling near its end brings the eleventh.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() >= 10);
        // Scrolling past the tenth row makes the list ask for its next page.
        list.scrollBy(0, 10000);
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(0);
        // The newest conversation, with p10, comes first, with no message and no unread count yet.
        assertRow(list, 0, "np10", "", "");

        // p3's new message moves its conversation to the top with one unread; no reload.
        Chats.say("p3", chats[3], "안녕하세요");
        ServerRule.idleUntil(() -> "안녕하세요".equals(text(list, 0, R.id.txtLastMessage)));
        assertRow(list, 0, "np3", "안녕하세요", "1");
        // Still 11 rows: the update moved an existing row instead of reloading or adding one.
        assertEquals(11, list.getAdapter().getItemCount());

        // Deleting a conversation removes its row.
        Chats.call(l -> new EtcRequestUtil(RuntimeEnvironment.getApplication()).DeleteConversationRequest(chats[5], l));
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 10);

        // A row opens its chat.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(chats[3], intent.getStringExtra("conversationId"));
        assertEquals("p3", intent.getStringExtra("userId"));
        // Opening the chat clears the unread count shown for it.
        assertEquals("", text(list, 0, R.id.txtUnreadCount));
    }

    private static String text(RecyclerView list, int position, int id) {
        // Without measuring and laying out the list, no view holders are bound, and lookups return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null for a position that is not laid out, which lets idleUntil keep waiting
        // instead of failing.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static void assertRow(RecyclerView list, int position, String name, String lastMessage, String unread) {
        assertEquals(name, text(list, position, R.id.txtName));
        assertEquals(lastMessage, text(list, position, R.id.txtLastMessage));
        assertEquals(unread, text(list, position, R.id.txtUnreadCount));
    }
}
