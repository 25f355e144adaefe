/*
 * Supplies the full-screen slot ids and layout from the native-ad manager's config;
 * NativeAdLoader.readConfig() copies them before any load.
 */
package com.facebook.internal;

import com.plugin.nativead.NativeAdManager;

import java.util.List;

/** Full-screen native ad loader. */
public class FullScreenNativeAdLoader extends NativeAdLoader {
    @Override
    protected List<String> slotIdList() {
        return NativeAdManager.INSTANCE.getConfig().getApplovinFullScreenSlotIdList();
    }

    @Override
    protected int layoutResource() {
        return NativeAdManager.INSTANCE.getConfig().getApplovinFullScreenLayoutRes();
    }
}
