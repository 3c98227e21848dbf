/*
 * Creates a ProviderMapBuilder with the given initial capacity.
 */
package solronex;

public final class ProviderMaps {
    public static <K, V> ProviderMapBuilder<K, V> builder(int size) {
        return new ProviderMapBuilder<>(size);
    }
}
