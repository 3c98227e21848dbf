/*
 * Provides one main-thread Handler for timers and a way to cancel everything posted to it.
 */
package solronex;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's timers run on the main thread through this one handler.
 */
public final class Timers {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Removes every timer still pending, callbacks and messages alike.
     */
    public static void reset() {
        // A null token matches everything posted to this handler. Other handlers on the main
        // looper are left alone.
        handler.removeCallbacksAndMessages(null);
    }
}
