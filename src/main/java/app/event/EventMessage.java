package app.event;

/**
 * A message on the app's event bus: an int code saying what happened and an optional payload.
 */
public class EventMessage {
    public final int code;
    /**
     * May be null; what it holds depends on the code.
     */
    public final Object data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
