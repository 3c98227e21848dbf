/*
 * Narrows Callback to Result values, delivered through onResult.
 */
package solronex;

public interface ResultCallback extends Callback<Result> {
    void onResult(Result result);
}
