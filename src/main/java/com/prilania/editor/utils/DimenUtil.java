/*
 * Converts a dp length to pixels using the screen's display density.
 */
package com.prilania.editor.utils;

import android.content.Context;

public class DimenUtil {

    /**
     * dp转px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2.75, 10dp gives 27.5, plus 0.5 is 28.0, which the cast truncates to 28.
        return (int) (dp * density + 0.5f);
    }
}
