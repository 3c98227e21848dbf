/*
 * Returns the current ListenerExecutors.defaultExecutor on each get, so a replaced executor is
 * seen. The one instance is reached through instance().
 */
package solronex;

/**
 * The one provider of the shared listener executor.
 */
public final class SharedInstanceProvider implements InstanceProvider<ListenerExecutor> {
    private static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    public static SharedInstanceProvider instance() {
        return INSTANCE;
    }

    @Override
    public ListenerExecutor get() {
        return ListenerExecutors.defaultExecutor;
    }
}
