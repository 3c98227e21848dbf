/*
 * A marker interface with no methods.
 */
package solronex;

public interface MessageOrBuilder {
}
