/*
 * Clicks each row of the customer-center screen and checks what it starts: a send intent carrying
 * the user's nickname and id, view intents for document pages served by the rule's server, a store
 * page, and a dialog for the last row. Started intents are taken one at a time with
 * getNextStartedActivity, so each click must be followed by its own read, or a later assert would
 * check the wrong intent.
 */
package com.lantafen.android.page.Setting.customer;

import android.content.Intent;

import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.page.Screens;
import com.lantafen.android.util.Preferences.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerCenterActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void mailDocumentsAndStorePage() throws Exception {
        CustomerCenterActivity activity = Robolectric.buildActivity(CustomerCenterActivity.class).setup().get();
        Preferences prefs = new Preferences(activity);
        // The identity is written after setup but before the click, so the mail body is built from
        // the preferences as they are at click time.
        prefs.setUserId("center1");
        prefs.setNickname("센터닉");

        Screens.click(activity, R.id.layMail);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("nickname :: 센터닉") && text.contains("id :: center1"));

        Screens.click(activity, R.id.layTerms);
        String terms = shadowOf(activity).getNextStartedActivity().getDataString();
        assertTrue(terms.endsWith("docs/terms"));
        // The terms URL is actually fetched, which proves it points at a page the server serves
        // and is not just a string with the right ending.
        try (InputStream in = new URL(terms).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>이용약관</h1>"));
        }
        Screens.click(activity, R.id.layPrivate);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("docs/privacy"));
        Screens.click(activity, R.id.layLocation);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("docs/location"));
        Screens.click(activity, R.id.layEvaluation);
        // Compared in full, unlike the document links, because this URI does not depend on the
        // server's address.
        assertEquals("market://details?id=com.delicious.chatting", shadowOf(activity).getNextStartedActivity().getDataString());

        Screens.click(activity, R.id.layAnswer);
        // The last row shows a dialog instead of starting an activity.
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
