/*
 * Prints a throwable's stack trace, then the trace of each throwable recorded against it in the
 * shared SuppressedMap, each prefixed with "Suppressed: ". Output goes to standard error or to a
 * given PrintWriter. addSuppressed fills that map, so the printers only show what was registered
 * through it.
 */
package solronex;

import java.io.PrintWriter;
import java.util.List;

public final class SuppressedExceptionPrinter extends ExceptionPrinter {
    public final SuppressedMap suppressed = new SuppressedMap();

    @Override
    public final void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
        // A null list means nothing was recorded for this throwable, so only its own trace is
        // printed.
        List<Throwable> list = this.suppressed.get(throwable, false);
        if (list == null) {
            return;
        }
        // The list's monitor is held while iterating it.
        synchronized (list) {
            for (Throwable suppressedThrowable : list) {
                System.err.print("Suppressed: ");
                suppressedThrowable.printStackTrace();
            }
        }
    }

    @Override
    public final void printStackTrace(Throwable throwable, PrintWriter printWriter) {
        throwable.printStackTrace(printWriter);
        List<Throwable> list = this.suppressed.get(throwable, false);
        if (list == null) {
            return;
        }
        synchronized (list) {
            for (Throwable suppressedThrowable : list) {
                printWriter.print("Suppressed: ");
                suppressedThrowable.printStackTrace(printWriter);
            }
        }
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressedThrowable) {
        // Self suppression is rejected, and the offending throwable is attached as the exception's
        // cause.
        if (suppressedThrowable == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressedThrowable);
        }
        // Unlike the printers, this lookup passes true and adds to the result without a null
        // check.
        this.suppressed.get(throwable, true).add(suppressedThrowable);
    }
}
