package com.calriza.fastvpn.util;

import android.content.Context;
import android.util.TypedValue;

public class SizeConverter {

    /**
     * Converts a size in dp to pixels by the display density of the given context.
     */
    public static float convert(int dp, Context context) {
        // The result may be fractional: 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
