// Stand-in for the VOD playerkit's Dispatcher (com.bytedance.playerkit: vendored source of a native video SDK, not served): hands each event to the listeners, in the order they were added.
package com.bytedance.playerkit.utils.event;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {
    private final List<EventListener> listeners = new ArrayList<>();

    public interface EventListener {
        void onEvent(Event event);
    }

    public void addEventListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeEventListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void dispatchEvent(Event event) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
