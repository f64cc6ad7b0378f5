/*
 * Runs BotActivity through full setup and checks that it stays open, a smoke test that creation
 * neither fails nor finishes the activity.
 */
package com.lantafen.android.page.bot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BotActivityTest {

    @Test
    public void opens() {
        assertFalse(Robolectric.buildActivity(BotActivity.class).setup().get().isFinishing());
    }
}
