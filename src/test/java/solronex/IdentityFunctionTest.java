/*
 * Checks that the identity mapper returns the same DisplayText it is given and throws
 * ClassCastException for any other type, here a String.
 */
package solronex;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class IdentityFunctionTest {
    @Test
    public void mapsDisplayTextToItselfAndRejectsOthers() {
        DisplayText text = new DisplayText();
        assertSame(text, IdentityFunction.INSTANCE.apply(text));
        assertThrows(ClassCastException.class, () -> IdentityFunction.INSTANCE.apply("text"));
    }
}
