// Stand-in for the VOD playerkit's InfoBufferingStart (com.bytedance.playerkit: vendored source of a native video SDK, not served): event 3007, the player ran out of data and waits.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;

public class InfoBufferingStart extends Event {
    public final int bufferId;

    public InfoBufferingStart(Object owner, int bufferId) {
        super(3007, owner);
        this.bufferId = bufferId;
    }
}
