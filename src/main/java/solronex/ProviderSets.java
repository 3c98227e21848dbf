/*
 * Creates a builder for a provider of a set made from single providers and collection providers.
 */
package solronex;

public final class ProviderSets {
    /**
     * singles and collections are the numbers of addProvider and addCollectionProvider calls.
     */
    public static <T> ProviderSetBuilder<T> builder(int singles, int collections) {
        return new ProviderSetBuilder<>(singles, collections);
    }
}
