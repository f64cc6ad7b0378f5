/*
 * Checks that the alarm screen starts with its default choices, writes each change to Preferences
 * as the JSON of an AlarmRs, and restores the saved choices in a newly built instance.
 */
package com.lantafen.android.page.Setting.alarm;

import com.google.gson.Gson;
import com.lantafen.android.R;
import com.lantafen.android.page.Screens;
import com.lantafen.android.util.Preferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {

    @Test
    public void choicesAreSavedAndShownAgain() {
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        assertTrue(activity.btnSwitch.isChecked());
        assertTrue(activity.rBtnSoundVibration.isChecked());
        assertTrue(activity.rBtnContactMessage.isChecked());

        // Four changes are made: the switch is turned off, the vibration row is chosen, then the
        // not-show option, then sound. The later alarm choice replaces vibration, so vibration
        // ends unchecked.
        activity.btnSwitch.toggle();
        Screens.click(activity, R.id.layVibration);
        Screens.click(activity, R.id.rBtnNotShow);
        Screens.click(activity, R.id.rBtnSound);

        // Reads the stored JSON directly, so the asserts check what was persisted and not what the
        // views show. The expected strings are the exact values stored.
        AlarmRs saved = new Gson().fromJson(new Preferences(activity).getAlarmSetting(), AlarmRs.class);
        assertFalse(saved.isOnOff());
        assertEquals("SOUND", saved.getAlram());
        assertEquals("NOW_SHOW", saved.getMessage());
        assertFalse(activity.rBtnVibration.isChecked());

        // A second activity has none of the first one's in-memory state, so its checked states can
        // only come from the saved preferences.
        AlarmActivity again = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        assertFalse(again.btnSwitch.isChecked());
        assertTrue(again.rBtnSound.isChecked());
        assertFalse(again.rBtnSoundVibration.isChecked());
        assertTrue(again.rBtnNotShow.isChecked());
        assertFalse(again.rBtnContactMessage.isChecked());
    }
}
