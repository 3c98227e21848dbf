/*
 * Collects one provider per key and builds a provider of the key-to-provider map itself.
 */
package solronex;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderOfProviderMapBuilder<K, V> {
    public final Map<K, InstanceProvider<V>> providers;

    public ProviderOfProviderMapBuilder(int size) {
        this.providers = new LinkedHashMap<>(size);
    }

    public void put(K key, InstanceProvider<V> provider) {
        providers.put(key, provider);
    }

    /**
     * get hands out the providers themselves, so a value is made only when its entry's get runs.
     */
    public InstanceProvider<Map<K, InstanceProvider<V>>> build() {
        // build copies the entries at that moment, so later puts are not seen, and every get
        // returns this one unmodifiable map.
        Map<K, InstanceProvider<V>> map = Collections.unmodifiableMap(new LinkedHashMap<>(providers));
        return () -> map;
    }
}
