/*
 * Converts dp to pixels with the system display density, rounded to the nearest pixel: 3 dp at
 * density 2.625 is 7.875, which gives 8.
 */
package solronex;

import android.content.res.Resources;

public final class Dimens {
    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
