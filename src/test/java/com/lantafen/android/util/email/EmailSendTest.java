/*
 * Checks that EmailSend.send starts an ACTION_SEND intent aimed at the Gmail package and addressed
 * to the given recipient. The body of that intent carries the user's id and nickname.
 */
package com.lantafen.android.util.email;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmailSendTest {

    @Test
    public void opensGmailWithTheUserFilledIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new EmailSend(activity).send("help@example.com", "kim01", "별빛");

        // getNextStartedActivity hands back the intent the activity asked to start, so nothing is
        // really opened.
        Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, it.getAction());
        assertEquals("com.google.android.gm", it.getPackage());
        assertArrayEquals(new String[]{"help@example.com"}, it.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = it.getStringExtra(Intent.EXTRA_TEXT);
        // The body labels each value with " :: ". For example, the nickname argument appears after
        // "nickname :: ". The order of the two fields is not checked.
        assertTrue(text, text.contains("nickname :: 별빛") && text.contains("id :: kim01"));
    }
}
