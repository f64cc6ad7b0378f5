/*
 * Checks PermissionHandler on Robolectric activities. Each getter reports whether its whole group
 * of permissions is granted. Each setter requests only the permissions still missing, under its
 * own request code. After some permissions are granted on the application, a new handler sees the
 * device and location groups as granted and requests nothing for them, while the camera group
 * stays ungranted.
 */
package com.lantafen.android.util.permission;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionHandlerTest {

    @Test
    public void checksAndRequestsOnlyMissingPermissions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        PermissionHandler handler = new PermissionHandler(activity);
        // A fresh activity holds no runtime permissions, so every getter is false.
        assertFalse(handler.getDevicePermission());
        assertFalse(handler.getLocaionPermission());
        assertFalse(handler.getCameraPermission());
        assertFalse(handler.getAdpopcornPermission());

        handler.setLocationPermission();
        // The location request uses code 0 and asks for coarse location, then fine location, in
        // that order.
        assertEquals(0, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
        handler.setAdpopcornPermission();
        // Only the request code is checked here, not the permissions this call asks for.
        assertEquals(PermissionHandler.GET_ACCOUNT_PERMISSION_CODE, shadow.getLastRequestedPermission().requestCode);
        handler.setDevicePermission(PermissionHandler.GET_DEVICE_PERMISSION_CODE);
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE), Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
        handler.setCameraPermission(PermissionHandler.CAMERA_ALBUM_PERMISSIN_CODE);
        // The camera request asks for three permissions at once.
        assertEquals(3, shadow.getLastRequestedPermission().requestedPermissions.length);

        // Granting one of the three camera-group permissions is not enough.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // A new activity starts with no recorded request, so a null last request below proves that
        // the two setters asked for nothing.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        handler = new PermissionHandler(next);
        assertTrue(handler.getDevicePermission());
        assertTrue(handler.getLocaionPermission());
        assertFalse(handler.getCameraPermission());
        handler.setLocationPermission();
        handler.setDevicePermission(PermissionHandler.GET_DEVICE_PERMISSION_CODE);
        assertNull(shadowOf(next).getLastRequestedPermission());
    }
}
