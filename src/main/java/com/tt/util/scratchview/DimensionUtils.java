/*
 * Converts dp to pixels by display density: 30 dp at density 2.0 gives 60 px.
 */
package com.tt.util.scratchview;

import android.content.Context;

public class DimensionUtils {

    public static float dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density;
    }

}
