/*
 * Derives a device identifier by reading the hardware serial, appending a fixed suffix and hashing
 * the result with SHA-1 into uppercase hex. It keeps no state and returns null when hashing fails.
 */
package com.lantafen.android.util.deviceUuid;

import android.os.Build;

import com.lantafen.android.util.log.FouLog;

import java.security.MessageDigest;

public class DeviceUuid {

    public static String generateDeviceUUID() {
        // Stays as this default when reading the serial throws SecurityException, so every such
        // device gives the same hash.
        String serial = "test";
        String androidID;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the serial comes from Build.getSerial(); older releases read the
                // Build.SERIAL field instead.
                serial = Build.getSerial();
            }
            else {
                serial = Build.SERIAL;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        androidID = serial+"android_id";

        FouLog.e("TEST // SERIAL :: "+ serial);
        FouLog.e("TEST // androidID :: android_id");
        FouLog.e("TEST // SERIAL :: "+ androidID);

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-1");
            byte[] result = digest.digest(androidID.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : result) {
                // Each byte becomes two uppercase hex digits, so the 20-byte digest gives a
                // 40-character string.
                sb.append(String.format("%02X", b));
            }

            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
