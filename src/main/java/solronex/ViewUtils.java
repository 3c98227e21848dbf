/*
 * A thin helper over View.postInvalidateOnAnimation.
 */
package solronex;

import android.view.View;

public final class ViewUtils {
    /**
     * Asks for a redraw on the next animation frame.
     */
    public static void postInvalidate(View view) {
        view.postInvalidateOnAnimation();
    }
}
