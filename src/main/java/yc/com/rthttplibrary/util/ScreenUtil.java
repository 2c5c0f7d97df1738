/*
 * Converts dp and sp to whole pixels with the display's density factors. Adding 0.5 before
 * truncation rounds positive values: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28
 * px.
 */
package yc.com.rthttplibrary.util;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
