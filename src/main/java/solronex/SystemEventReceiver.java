/*
 * Handles every broadcast the same way, ignoring the intent: Timers are reset first, then Sync is
 * started with the receiving context.
 */
package solronex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SystemEventReceiver extends BroadcastReceiver {
    public SystemEventReceiver(Deps deps, Config config) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timers.reset();
        Sync.start(context);
    }
}
