/*
 * Checks MainActivity for a signed-in user: which tab fragment shows, whether its command handler
 * is subscribed, and whether it asks for location updates only once the location permissions are
 * granted. The user is joined and its id stored before the activity is built, because the screen
 * reads them during setup. A second activity, built after the grant, receives a simulated GPS fix,
 * and the test waits for that location to reach the preferences.
 */
package com.lantafen.android.page;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.page.Messenger.Message.MessageFragment;
import com.lantafen.android.page.Setting.SettingFragment;
import com.lantafen.android.util.Preferences.Preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lantafen.android.page.Screens.click;
import static com.lantafen.android.page.Screens.join;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs, its messenger command handler and the location fix when allowed. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Returns the first attached fragment of the given type; if there is none, it fails here as an
     * assertion instead of with a null later.
     */
    private static Fragment find(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void mainShowsTabsRunsCommandsAndTakesLocationWhenAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        join("main1", "메인", "pw");
        Preferences prefs = new Preferences(app);
        prefs.setUserId("main1");
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Providers are enabled, so only the missing permission can keep the screen from
        // registering.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "gps,network");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("location not allowed: not asked", shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        Fragment message = find(main, MessageFragment.class);
        Fragment setting = find(main, SettingFragment.class);
        // The messenger tab starts visible; the settings tab is attached but hidden until its
        // button is pressed.
        assertTrue(message.isVisible());
        assertTrue(setting.isHidden());
        click(main, R.id.btnSetting);
        assertTrue(message.isHidden());
        assertTrue(setting.isVisible());

        // A live handler means the screen subscribed to commands for the stored user.
        assertFalse("subscribed for the signed-in user", main.getCommandHandler().isCancel());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only a screen created after the grant registers a location listener; the first one stays
        // without one.
        Robolectric.buildActivity(MainActivity.class).setup();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5);
        fix.setLongitude(127.0);
        shadowOf(locationManager).simulateLocation(fix);
        ServerRule.idleUntil(() -> prefs.getLocation() != null);
        // The stored location is JSON text holding the latitude as the quoted string "37.5".
        assertTrue(prefs.getLocation().contains("\"lat\":\"37.5\""));
    }
}
