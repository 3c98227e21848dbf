/*
 * Maps each throwable to the list of throwables it suppresses, and makes a list only when asked.
 */
package solronex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The suppressed throwables of each throwable. A throwable is held weakly, so its list goes with
 * it. Each list locks on itself.
 */
public final class SuppressedMap {
    public final Map<Throwable, List<Throwable>> lists = new WeakHashMap<>();

    public List<Throwable> get(Throwable throwable, boolean create) {
        // WeakHashMap is not thread-safe, so lookups and inserts share one lock on the map. Keys
        // match by identity because Throwable keeps Object's equals.
        synchronized (lists) {
            List<Throwable> list = lists.get(throwable);
            // With create false, a missing entry gives null and adds nothing, so reading never
            // grows the map.
            if (list == null && create) {
                list = Collections.synchronizedList(new ArrayList<>());
                lists.put(throwable, list);
            }
            return list;
        }
    }
}
