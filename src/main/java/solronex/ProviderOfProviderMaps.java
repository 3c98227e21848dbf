/*
 * Creates a ProviderOfProviderMapBuilder with the given initial capacity.
 */
package solronex;

public final class ProviderOfProviderMaps {
    public static <K, V> ProviderOfProviderMapBuilder<K, V> builder(int size) {
        return new ProviderOfProviderMapBuilder<>(size);
    }
}
