/*
 * Wraps a provider so that its value is made once and then shared across threads.
 */
package solronex;

public final class CachingProviders {
    /**
     * The first get computes the value once; later calls return that same instance.
     */
    public static <T> InstanceProvider<T> cache(InstanceProvider<T> provider) {
        return new InstanceProvider<T>() {
            public volatile boolean done;
            public T value;

            @Override
            public T get() {
                // done is volatile and is set only after value, so a thread that sees it true also
                // sees value. The unlocked check skips the lock after the first call.
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            // If provider.get throws, done stays false and the next get tries
                            // again. A null result is kept like any other value.
                            value = provider.get();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
