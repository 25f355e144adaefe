/*
 * Callback contract that takes an integer code and an arbitrary object payload.
 */
package app.callback;

public interface ResultCallback {
    void onResult(int i, Object o);

}
