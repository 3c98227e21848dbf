/*
 * Asks the platform sync framework for a sync flagged manual and expedited, with the app's package
 * name as the authority.
 */
package solronex;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

public final class Sync {
    /**
     * Asks the sync framework for an expedited, manual sync of the app's data.
     */
    public static void start(Context context) {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(null, context.getPackageName(), extras);
    }
}
