/*
 * A one-method interface, so a lambda can take the result.
 */
package solronex;

/**
 * Delivers a result to its caller.
 */
public interface Callback<T> {
    void onResult(T result);
}
