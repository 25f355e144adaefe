/*
 * Supplies the banner slot ids and the banner layout from the native-ad manager's config to the
 * shared loader, which copies them in readConfig().
 */
package com.facebook.internal;

import com.plugin.nativead.NativeAdManager;

import java.util.List;

/** Banner native ad loader. */
public class BannerNativeAdLoader extends NativeAdLoader {
    @Override
    protected List<String> slotIdList() {
        return NativeAdManager.INSTANCE.getConfig().getApplovinBannerSlotIdList();
    }

    @Override
    protected int layoutResource() {
        return NativeAdManager.INSTANCE.getConfig().getApplovinBannerLayoutRes();
    }
}
