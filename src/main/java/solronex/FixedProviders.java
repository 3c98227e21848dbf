/*
 * Wraps a fixed value as a provider whose every get returns it. of rejects null at once, and
 * ofNullable allows it.
 */
package solronex;

public final class FixedProviders {
    public static <T> InstanceProvider<T> of(T value) {
        return ofNullable(NullChecks.requireNonNull(value));
    }

    public static <T> InstanceProvider<T> ofNullable(T value) {
        return () -> value;
    }
}
