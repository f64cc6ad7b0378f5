/*
 * Edits the notification setting kept as JSON in Preferences. onCreate parses that JSON into an
 * AlarmRs, shows it and listens to the on/off switch. Each radio button and its surrounding row
 * share one handler that sets a single field, and every handler then calls saveSetting.
 * saveSetting writes the whole object back and runs showSetting, so the radios always mirror
 * mAlarm. The radios are not grouped by a widget: showSetting checks the one whose string matches
 * and unchecks the rest of its group.
 */
package com.lantafen.android.page.Setting.alarm;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Preferences.Preferences;
import com.rey.material.widget.RadioButton;
import com.suke.widget.SwitchButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Alarm on/off, sound/vibration and message display. Every change is saved at once as the
 * AlarmRs JSON that MyFirebaseMessagingService reads.
 */
public class AlarmActivity extends BaseActivity {

    @BindView(R.id.btnSwitch) SwitchButton btnSwitch;

    @BindView(R.id.rBtnSoundVibration) RadioButton rBtnSoundVibration;
    @BindView(R.id.rBtnSound) RadioButton rBtnSound;
    @BindView(R.id.rBtnVibration) RadioButton rBtnVibration;
    @BindView(R.id.rBtnContactMessage) RadioButton rBtnContactMessage;
    @BindView(R.id.rBtnContact) RadioButton rBtnContact;
    @BindView(R.id.rBtnNotShow) RadioButton rBtnNotShow;

    @BindView(R.id.laySoundVibration) RelativeLayout laySoundVibration;
    @BindView(R.id.laySound) RelativeLayout laySound;
    @BindView(R.id.layVibration) RelativeLayout layVibration;
    @BindView(R.id.layContactMessage) RelativeLayout layContactMessage;
    @BindView(R.id.layContact) RelativeLayout layContact;
    @BindView(R.id.layNotShow) RelativeLayout layNotShow;

    private Preferences mPrefs;
    /**
     * The only in-memory copy of the setting; each change edits it and then stores it whole.
     */
    private AlarmRs mAlarm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("알림 설정");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mPrefs = new Preferences(this);
        // The stored JSON must parse to an object, because every later use dereferences mAlarm.
        mAlarm = new Gson().fromJson(mPrefs.getAlarmSetting(), AlarmRs.class);

        // Set before the listener is attached, so loading the stored value does not trigger a
        // save.
        btnSwitch.setChecked(mAlarm.isOnOff());
        showSetting();

        btnSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mAlarm.setOnOff(isChecked);
                saveSetting();
            }
        });
    }

    /**
     * Binding both the button and its row lets a tap anywhere on the row choose the option.
     */
    @OnClick({R.id.rBtnSoundVibration, R.id.laySoundVibration})
    void clickSoundVibration() {
        mAlarm.setAlram("SOUND_VIBRATION");
        saveSetting();
    }

    @OnClick({R.id.rBtnSound, R.id.laySound})
    void clickSound() {
        mAlarm.setAlram("SOUND");
        saveSetting();
    }

    @OnClick({R.id.rBtnVibration, R.id.layVibration})
    void clickVibration() {
        mAlarm.setAlram("VIBRATION");
        saveSetting();
    }

    @OnClick({R.id.rBtnContactMessage, R.id.layContactMessage})
    void clickContactMessage() {
        mAlarm.setMessage("CONTACT_MESSAGE");
        saveSetting();
    }

    @OnClick({R.id.rBtnContact, R.id.layContact})
    void clickContact() {
        mAlarm.setMessage("CONTACT");
        saveSetting();
    }

    // MyFirebaseMessagingService hides name and message for "NOW_SHOW".
    @OnClick({R.id.rBtnNotShow, R.id.layNotShow})
    void clickNotShow() {
        mAlarm.setMessage("NOW_SHOW");
        saveSetting();
    }

    /**
     * Stores before redrawing, so after any click the saved JSON and the screen agree.
     */
    private void saveSetting() {
        mPrefs.setAlarmSetting(new Gson().toJson(mAlarm));
        showSetting();
    }

    /**
     * Each group is matched by string equality, so a value equal to none of the constants, or
     * null, leaves every button in that group unchecked. Example: alram "SOUND" checks only
     * rBtnSound.
     */
    private void showSetting() {
        rBtnSoundVibration.setChecked("SOUND_VIBRATION".equals(mAlarm.getAlram()));
        rBtnSound.setChecked("SOUND".equals(mAlarm.getAlram()));
        rBtnVibration.setChecked("VIBRATION".equals(mAlarm.getAlram()));

        rBtnContactMessage.setChecked("CONTACT_MESSAGE".equals(mAlarm.getMessage()));
        rBtnContact.setChecked("CONTACT".equals(mAlarm.getMessage()));
        rBtnNotShow.setChecked("NOW_SHOW".equals(mAlarm.getMessage()));
    }
}
