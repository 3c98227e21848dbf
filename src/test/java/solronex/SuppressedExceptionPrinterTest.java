/*
 * Checks the printer that keeps suppressed throwables in its own SuppressedMap.
 */
package solronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class SuppressedExceptionPrinterTest {
    private final SuppressedExceptionPrinter printer = new SuppressedExceptionPrinter();

    @Test
    public void printsTheTraceThenEachSuppressedOne() {
        Exception main = new Exception("main");
        printer.addSuppressed(main, new IllegalStateException("first"));
        printer.addSuppressed(main, new RuntimeException("second"));
        StringWriter out = new StringWriter();
        printer.printStackTrace(main, new PrintWriter(out));

        String text = out.toString();
        // The main trace comes first, so each suppressed entry sits after index 0. second after
        // first shows they print in the order they were added.
        assertTrue(text.startsWith("java.lang.Exception: main"));
        int first = text.indexOf("Suppressed: java.lang.IllegalStateException: first");
        int second = text.indexOf("Suppressed: java.lang.RuntimeException: second");
        assertTrue(first > 0 && second > first);
    }

    @Test
    public void printingAddsNoListAndSelfSuppressionIsRejected() {
        Exception plain = new Exception("plain");
        printer.printStackTrace(plain, new PrintWriter(new StringWriter()));
        // Printing a throwable with nothing suppressed must not create a list for it.
        assertNull(printer.suppressed.get(plain, false));

        // Suppressing a throwable in itself throws IllegalArgumentException before any list is
        // made, so the map stays empty.
        assertThrows(IllegalArgumentException.class, () -> printer.addSuppressed(plain, plain));
        assertNull(printer.suppressed.get(plain, false));
        assertEquals(0, printer.suppressed.lists.size());
    }
}
