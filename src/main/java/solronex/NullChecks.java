/*
 * Returns its argument, and throws a NullPointerException with no message when the argument is
 * null.
 */
package solronex;

public final class NullChecks {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
