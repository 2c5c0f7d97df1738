package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly's crash reporting (its AAR ships a native library and talks to Bugly's
 * servers, neither of which can run here). It records nothing and sends nothing.
 */
public final class Bugly {
    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
