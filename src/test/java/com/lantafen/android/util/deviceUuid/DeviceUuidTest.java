/*
 * Checks that generateDeviceUUID returns 40 uppercase hex digits, the length of a SHA-1 digest,
 * and the same value on every call.
 */
package com.lantafen.android.util.deviceUuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceUuidTest {

    @Test
    public void stableUpperCaseSha1() {
        String id = DeviceUuid.generateDeviceUUID();
        assertTrue(id, id.matches("[0-9A-F]{40}"));
        assertEquals(id, DeviceUuid.generateDeviceUUID());
    }
}
