/*
 * Writes messages to Android's log under one tag, at debug level or a given priority.
 * String.valueOf turns a null message into the text null.
 */
package yc.com.rthttplibrary.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "rthttp";

    private LogUtil() {
    }

    public static void msg(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** Logs at the given android.util.Log priority, e.g. 4 = Log.INFO. */
    public static void msg(String msg, int priority) {
        Log.println(priority, TAG, String.valueOf(msg));
    }
}
