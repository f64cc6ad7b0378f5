/*
 * Exercises LocationUtil and LocationReceiver through Robolectric's shadow LocationManager. The
 * first test signs a user up and lets LocationUtil take one simulated GPS fix. It checks that the
 * fix is saved in Preferences as JSON and that later fixes are ignored. It then reads the user's
 * info back from the stub server to see that the saved position reached it with a request. The
 * other tests cover the timeout that removes the update listener, and the case of no enabled
 * provider, which shows a toast and starts nothing.
 */
package com.lantafen.android.util.location;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.lantafen.android.ServerRule;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.page.Screens;
import com.lantafen.android.util.Preferences.Preferences;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the real location service is used to enable providers, inject fixes and count
     * registered update listeners.
     */
    private final ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    @Test
    public void oneFixIsSavedAndSentInTheLocationHeader() throws Exception {
        // start registers for updates only with location permission and an enabled GPS provider.
        // Screens.join signs a user up so that later requests carry a token.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Screens.join("where1", "어디야", "pw1234");

        new LocationUtil(app).start();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5);
        fix.setLongitude(127.25);
        locations.simulateLocation(fix);
        // The fix is handled asynchronously, so the wait lasts until Preferences holds a location.
        ServerRule.idleUntil(() -> new Preferences(app).getLocation() != null);
        // The saved JSON keeps the coordinates as strings, so latitude 37.5 reads back as "37.5".
        JSONObject saved = new JSONObject(new Preferences(app).getLocation());
        assertEquals("37.5", saved.getString("lat"));
        assertEquals("127.25", saved.getString("lon"));
        fix.setLatitude(35.0);
        locations.simulateLocation(fix); // only the first fix counts
        assertEquals("37.5", new JSONObject(new Preferences(app).getLocation()).getString("lat"));

        AtomicBoolean answered = new AtomicBoolean();
        // Any request made after the fix carries the location. The callback only marks that an
        // answer arrived.
        new UserRequestUtil(app).getUserInfoRequest("", "", (error, rs, params) -> answered.set(true));
        ServerRule.idleUntil(answered::get);
        // Posts to users/userInfo directly with the stored app token. It reads the whole response
        // body by using the \A delimiter, which shows what the server recorded for the user.
        HttpURLConnection info = (HttpURLConnection) new URL(server.server.url() + "users/userInfo").openConnection();
        info.setRequestMethod("POST");
        info.setDoOutput(true);
        info.setRequestProperty("Authorization", new Preferences(app).getApp_token());
        info.getOutputStream().close();
        JSONObject me = new JSONObject(new Scanner(info.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getJSONObject("data");
        assertEquals(37.5, me.getDouble("lat"), 0);
        assertEquals(127.25, me.getDouble("lon"), 0);
    }

    @Test
    public void theTimeoutStopsTheUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationReceiver receiver = new LocationReceiver(app);
        receiver.setOnLocationChangedListener(location -> { });
        // startLocating(1000) registers exactly one listener. Advancing the main looper clock by
        // one second fires the timeout, which removes that listener again.
        receiver.startLocating(1000);
        assertEquals(1, locations.getLocationUpdateListeners().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, locations.getLocationUpdateListeners().size());
    }

    @Test
    public void noProviderShowsTheToast() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        LocationUtil util = new LocationUtil(app);
        // With both the GPS and network providers disabled, setLocationPermissionToast returns
        // false and shows the toast whose text is checked next.
        assertFalse(util.setLocationPermissionToast());
        assertEquals("위치 활성화 해주세요.", ShadowToast.getTextOfLatestToast());
        // In that state start registers no listener, and no location is saved.
        util.start();
        assertEquals(0, locations.getLocationUpdateListeners().size());
        assertNull(new Preferences(app).getLocation());
    }
}
