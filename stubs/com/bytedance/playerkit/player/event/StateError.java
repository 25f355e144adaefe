// Stand-in for the VOD playerkit's StateError (com.bytedance.playerkit: vendored source of a native video SDK, not served): event 2009, the player failed.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.player.PlayerException;
import com.bytedance.playerkit.utils.event.Event;

public class StateError extends Event {
    public final PlayerException e;

    public StateError(Object owner, PlayerException e) {
        super(2009, owner);
        this.e = e;
    }
}
