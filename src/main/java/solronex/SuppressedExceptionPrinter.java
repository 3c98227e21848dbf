package solronex;

import java.io.PrintWriter;
import java.util.List;

public final class SuppressedExceptionPrinter extends ExceptionPrinter {
    public final SuppressedMap suppressed = new SuppressedMap();

    @Override
    public final void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
        // Passing false looks the list up without creating one, so printing adds no empty entries.
        List<Throwable> list = this.suppressed.get(throwable, false);
        if (list == null) {
            return;
        }
        // The list is iterated while holding its own lock.
        synchronized (list) {
            for (Throwable throwable2 : list) {
                System.err.print("Suppressed: ");
                throwable2.printStackTrace();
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
            for (Throwable throwable2 : list) {
                printWriter.print("Suppressed: ");
                throwable2.printStackTrace(printWriter);
            }
        }
    }

    @Override
    public final void addSuppressed(Throwable throwable, Throwable throwable2) {
        // Self-suppression is rejected, the same rule Throwable.addSuppressed applies.
        if (throwable2 == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", throwable2);
        }
        // Passing true creates the list the first time one is needed.
        this.suppressed.get(throwable, true).add(throwable2);
    }
}
