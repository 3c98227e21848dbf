/*
 * A one-method function from one object to another, untyped.
 */
package solronex;

public interface Mapper {
    Object apply(Object item);
}
