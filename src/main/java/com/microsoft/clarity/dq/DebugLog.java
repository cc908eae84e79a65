package com.microsoft.clarity.dq;

import android.util.Log;

/**
 * The app's log wrapper: messages reach the Android log only once o(true) has switched debug
 * logging on (CyleZo does this with the debug build flag).
 */
public final class DebugLog {
    private static boolean debug = false;

    private DebugLog() {}

    /** Switches debug logging on or off. */
    public static void o(boolean enabled) {
        debug = enabled;
    }

    /** Debug message. */
    public static void e(String tag, String message) {
        if (debug) Log.d(tag, String.valueOf(message));
    }

    /** Info message. */
    public static void h(String tag, String message) {
        if (debug) Log.i(tag, String.valueOf(message));
    }

    /** Error message with its throwable. */
    public static void g(String tag, String message, Throwable throwable) {
        if (debug) Log.e(tag, String.valueOf(message), throwable);
    }
}
