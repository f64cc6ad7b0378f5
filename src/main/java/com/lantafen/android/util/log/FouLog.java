/*
 * Sends app log messages to Android's Log under one shared tag, but only while
 * SystemDef.sVisibleLog is set; otherwise each method writes nothing and returns 0.
 */
package com.lantafen.android.util.log;

import android.util.Log;

import com.lantafen.android.util.def.SystemDef;

public class FouLog {

    /**
     * One tag is used for every level, so all of this app's output can be filtered in logcat by
     * that single tag.
     */
    private static String TAG = "LANTAFEN";

    public static int d(String message) {

        // The flag is read on each call, so a change to it affects the next message.
        if (SystemDef.sVisibleLog) {
            return Log.d(TAG, message);
        } else
            return 0;

    }

    public static int i(String message) {

        if (SystemDef.sVisibleLog) {
            return Log.i(TAG, message);
        } else
            return 0;

    }

    public static int e(String message) {

        if (SystemDef.sVisibleLog) {
            return Log.e(TAG, message);
        } else
            return 0;

    }

    public static int v(String message) {

        if (SystemDef.sVisibleLog) {
            return Log.v(TAG, message);
        } else
            return 0;

    }

    public static int w(String message) {

        if (SystemDef.sVisibleLog) {
            return Log.w(TAG, message);
        } else
            return 0;

    }

}
