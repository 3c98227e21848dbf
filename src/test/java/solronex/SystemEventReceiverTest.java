/*
 * Registers the receiver for time and time-zone changes, posts a one-second timer on the shared
 * handler and broadcasts a time change.
 */
package solronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class SystemEventReceiverTest {
    @Test
    public void timeChangeResetsTimersAndStartsSync() {
        Context context = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // Deps and Config carry nothing here; they are needed only to construct the receiver.
        context.registerReceiver(new SystemEventReceiver(new Deps(), new Config()), filter);
        AtomicBoolean ran = new AtomicBoolean();
        Timers.handler.postDelayed(() -> ran.set(true), 1000);

        context.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Idling two seconds would have run the timer, so its not running shows the broadcast
        // cleared pending timers. One sync request under the package-name authority shows a sync
        // was started.
        assertFalse(ran.get());
        assertEquals(1, ShadowContentResolver.getStatus(null, context.getPackageName()).syncRequests);
    }
}
