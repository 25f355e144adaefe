/*
 * Keeps at most one ready ad. load() builds a holder only when none is held, the slot list is
 * non-empty and a layout is set, so every load does nothing until readConfig() has run. takeAd()
 * empties the slot, refills it at once and returns the old holder, which may be null. Each holder
 * inflates its layout lazily with the manager's app context on the first getAdView() call and
 * reuses that view until destroy() drops it.
 */
package com.facebook.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.plugin.nativead.NativeAdManager;
import com.plugin.nativead.base.NativeAdHolder;

import java.util.List;

/**
 * Loader of one kind of native ad (full screen or banner) for the slots in NativeAdConfig. No ad
 * network SDK is bundled, so a load gives an ad whose view is the configured template, unfilled.
 * readConfig() reads the config, load() starts a load, takeAd() hands out the loaded ad (or null) and loads the
 * next one.
 */
public abstract class NativeAdLoader {
    protected List<String> slotIds;
    protected int layoutRes = -1;
    private NativeAdHolder loaded;

    protected abstract List<String> slotIdList();

    protected abstract int layoutResource();

    public void readConfig() {
        slotIds = slotIdList();
        layoutRes = layoutResource();
    }

    public void load() {
        if (loaded != null || slotIds == null || slotIds.isEmpty() || layoutRes == -1) {
            return;
        }
        final Context context = NativeAdManager.INSTANCE.getAppContext();
        loaded = new NativeAdHolder() {
            private View adView;

            @Override
            public View getAdView() {
                if (adView == null) {
                    // The view is inflated with no parent, so the caller must attach it to its own
                    // container.
                    adView = LayoutInflater.from(context).inflate(layoutRes, null, false);
                }
                return adView;
            }

            @Override
            public void destroy() {
                adView = null;
            }
        };
    }

    public NativeAdHolder takeAd() {
        NativeAdHolder ad = loaded;
        loaded = null;
        load();
        return ad;
    }
}
