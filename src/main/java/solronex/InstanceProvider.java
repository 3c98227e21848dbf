/*
 * A single-method interface, so a lambda or method reference can serve as a provider.
 */
package solronex;

/**
 * Hands out one binding's value.
 */
public interface InstanceProvider<T> {
    T get();
}
