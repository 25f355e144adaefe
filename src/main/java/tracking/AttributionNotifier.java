package tracking;

import app.event.EventBus;
import app.event.EventMessage;

/**
 * Tells the app's listeners, through the event bus, that the install attribution changed.
 */
public final class AttributionNotifier {
    public static final AttributionNotifier INSTANCE = new AttributionNotifier();
    /** Event code of "attribution changed". */
    public static final int ATTRIBUTION_CHANGED = 20012;

    public void notifyChanged() {
        // Each call posts a new message with code 20012 on the default bus.
        EventBus.getDefault().post(new EventMessage(ATTRIBUTION_CHANGED));
    }
}
