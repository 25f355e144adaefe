/*
 * Lifecycle contract for one load: start, pause or clear it, query its state, and compare it with
 * another request.
 */
package app.request;

public interface Request {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request other);
}
