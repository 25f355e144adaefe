// Stand-in for the VOD playerkit's Event (com.bytedance.playerkit: vendored source of a native video SDK, not served): something that happened to a player, a controller or a video view.
// Codes: 1001 prepare, 1002 start, 1003 seek, 1004 pause, 1005 stop, 1006 release (asked of a Player);
// 2002 preparing, 2003 prepared, 2004 started, 2005 paused, 2006 stopped, 2007 released, 2008 completed,
// 2009 error (Player states); 3004 first frame rendered, 3006 seek complete, 3007 buffering start,
// 3008 buffering end, 3012 progress (Player infos); 10002 playback start, 10003 playback stop,
// 20003 bound to a video view (controller).
package com.bytedance.playerkit.utils.event;

public class Event {
    private final int code;
    private final Object owner;

    public Event(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    public int code() {
        return code;
    }

    public <T> T owner(Class<T> clazz) {
        return clazz.cast(owner);
    }

    public <T extends Event> T cast(Class<T> clazz) {
        return clazz.cast(this);
    }
}
