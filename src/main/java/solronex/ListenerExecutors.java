/*
 * Holds the executor that listeners run on. Code that reads the field on each use, as
 * SharedInstanceProvider does, sees a replacement.
 */
package solronex;

public final class ListenerExecutors {
    /** The shared executor; a host may replace it. This one runs each call directly. */
    public static ListenerExecutor defaultExecutor = Runnable::run;
}
