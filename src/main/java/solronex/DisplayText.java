/*
 * An empty type with no fields; the identity mapper passes it through unchanged.
 */
package solronex;

public class DisplayText {
}
