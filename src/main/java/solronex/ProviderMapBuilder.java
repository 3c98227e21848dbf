/*
 * Collects one provider per key and builds a single provider of the whole map.
 */
package solronex;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMapBuilder<K, V> {
    public final Map<K, InstanceProvider<? extends V>> providers;

    public ProviderMapBuilder(int size) {
        // size is only the initial capacity. A repeated key replaces its provider but keeps the
        // key's first position, as LinkedHashMap does.
        this.providers = new LinkedHashMap<>(size);
    }

    public void put(K key, InstanceProvider<? extends V> provider) {
        providers.put(key, provider);
    }

    /**
     * Each get makes a new map of every key to its provider's value.
     */
    public InstanceProvider<Map<K, V>> build() {
        // The lambda reads providers live, so keys put after build appear in later gets. Every
        // value provider is called again on each get.
        return () -> {
            Map<K, V> map = new LinkedHashMap<>(providers.size());
            for (Map.Entry<K, InstanceProvider<? extends V>> entry : providers.entrySet()) {
                map.put(entry.getKey(), entry.getValue().get());
            }
            return map;
        };
    }
}
