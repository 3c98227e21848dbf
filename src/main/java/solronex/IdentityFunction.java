/*
 * Passes each item through unchanged, cast to DisplayText, so items of any other type throw
 * ClassCastException.
 */
package solronex;

public final class IdentityFunction implements Mapper {
    public static final Mapper INSTANCE = new IdentityFunction();

    @Override
    public final Object apply(Object item) {
        return (DisplayText) item;
    }
}
