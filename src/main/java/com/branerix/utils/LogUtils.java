/*
 * Writes messages at error level under the single tag branerix.
 */
package com.branerix.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "branerix";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
