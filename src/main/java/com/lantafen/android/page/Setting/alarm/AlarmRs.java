/*
 * Holds the alarm setting with no logic beyond getters and setters. Gson reads and writes its
 * three fields by name, so renaming a field changes the stored JSON key and older saved values no
 * longer fill it.
 */
package com.lantafen.android.page.Setting.alarm;

/**
 * The alarm setting as stored in Preferences: on/off, the alarm kind (SOUND_VIBRATION, SOUND,
 * VIBRATION) and the message display (CONTACT_MESSAGE, CONTACT, NOW_SHOW).
 */
public class AlarmRs {
    private boolean onOff;
    private String alram;
    private String message;

    public boolean isOnOff() {
        return onOff;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public String getAlram() {
        return alram;
    }

    public void setAlram(String alram) {
        this.alram = alram;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
