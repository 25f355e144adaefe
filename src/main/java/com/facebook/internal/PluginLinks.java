package com.facebook.internal;

/**
 * Links the plugin's screens open; set from the plugin's config (empty opens nothing).
 */
public class PluginLinks {
    /**
     * Static and writable, so the config must set it before any screen reads it.
     */
    public static String contentLinkUrl = "";
}
