/*
 * Holds the layout resource id and slot id list for full-screen and for banner native ads; it is
 * passed to NativeAdManager.init and read back through getConfig. Layout ids default to -1 and the
 * lists default to empty.
 */
package com.plugin.nativead;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdConfig {
    private int applovinFullScreenLayoutRes = -1;

    private List<String> applovinFullScreenSlotIdList = CollectionsKt.emptyList();
    private int applovinBannerLayoutRes = -1;

    private List<String> applovinBannerSlotIdList = CollectionsKt.emptyList();

    public final int getApplovinBannerLayoutRes() {
        return applovinBannerLayoutRes;
    }

    public final List<String> getApplovinBannerSlotIdList() {
        return applovinBannerSlotIdList;
    }

    public final int getApplovinFullScreenLayoutRes() {
        return applovinFullScreenLayoutRes;
    }

    public final List<String> getApplovinFullScreenSlotIdList() {
        return applovinFullScreenSlotIdList;
    }

    public final void setApplovinBannerLayoutRes(int i) {
        applovinBannerLayoutRes = i;
    }

    /**
     * Both list setters throw on null, so the lists are never null. The passed list is stored as
     * is, not copied.
     */
    public final void setApplovinBannerSlotIdList(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        applovinBannerSlotIdList = list;
    }

    public final void setApplovinFullScreenLayoutRes(int i) {
        applovinFullScreenLayoutRes = i;
    }

    public final void setApplovinFullScreenSlotIdList(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        applovinFullScreenSlotIdList = list;
    }
}
