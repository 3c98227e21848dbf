/*
 * Has no equals, so two pairs match only if they are the same object.
 */
package solronex;

/**
 * A listener and the executor it is called on.
 */
public final class ListenerPair<T> {
    public final T listener;
    public final ListenerExecutor executor;

    public ListenerPair(T listener, ListenerExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
