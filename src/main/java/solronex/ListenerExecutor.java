package solronex;

import java.util.concurrent.Executor;

/**
 * The executor a listener is called on.
 */
public interface ListenerExecutor extends Executor {
}
