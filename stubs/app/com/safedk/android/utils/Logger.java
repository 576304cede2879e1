/*
 * Stand-in for SafeDK's Logger (an outside ad-SDK tool that can't be had here): it only writes
 * each line to android.util.Log.
 */
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
