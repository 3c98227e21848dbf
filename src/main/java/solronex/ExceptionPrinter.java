/*
 * Declares how to print a throwable's stack trace, to the default output or to a given writer, and
 * how to record one throwable as suppressed by another.
 */
package solronex;

import java.io.PrintWriter;

public abstract class ExceptionPrinter {
    public abstract void printStackTrace(Throwable throwable);

    public abstract void printStackTrace(Throwable throwable, PrintWriter printWriter);

    public abstract void addSuppressed(Throwable throwable, Throwable suppressedThrowable);
}
