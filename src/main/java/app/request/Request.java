package app.request;

/**
 * Contract for one load that can be started, paused, cleared and compared with another.
 */
public interface Request {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean a();

    boolean d();

    boolean e();

    boolean isEquivalentTo(Request other);
}
