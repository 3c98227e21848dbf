/*
 * An empty type with no fields or methods.
 */
package solronex;

public class Result {
}
