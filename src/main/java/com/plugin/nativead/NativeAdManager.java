/*
 * Sets up and gives static access to two native ad loaders, one for full-screen ads and one for
 * banners. init stores the application context and the config, then creates each loader and calls
 * its readConfig; any later init call returns at once. The startLoad methods start loading, and
 * the get methods take a loaded ad as a NativeAdHolder. All four throw if init has not run,
 * because the loader fields stay null until then.
 */
package com.plugin.nativead;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.internal.FullScreenNativeAdLoader;
import com.facebook.internal.BannerNativeAdLoader;
import com.facebook.internal.NativeAdLoader;
import com.plugin.nativead.base.NativeAdHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Silences lint's warning about keeping a Context in a static field.
 */
@SuppressLint({"StaticFieldLeak"})
public final class NativeAdManager {

    public static final NativeAdManager INSTANCE = new NativeAdManager();
    // Set to true on the first init call, before the loaders are built. Later calls return without
    // replacing the context, the config or the loaders.
    public static boolean initialized;
    public static Context appContext;
    public static NativeAdConfig config;
    public static FullScreenNativeAdLoader fullScreenLoaderManager;
    public static BannerNativeAdLoader bannerLoaderManager;

    public static final NativeAdHolder getBannerNativeAd() {
        NativeAdLoader loaderManager = bannerLoaderManager;
        if (loaderManager == null) {
            // Throws an UninitializedPropertyAccessException naming the field when init has not
            // run.
            Intrinsics.throwUninitializedPropertyAccessException("bannerLoaderManager");
            loaderManager = null;
        }
        return loaderManager.takeAd();
    }

    public static final NativeAdHolder getFullScreenNativeAd() {
        NativeAdLoader loaderManager = fullScreenLoaderManager;
        if (loaderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenLoaderManager");
            loaderManager = null;
        }
        return loaderManager.takeAd();
    }

    public static final void init(Context context, NativeAdConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        if (initialized) {
            return;
        }
        initialized = true;
        // Keeps the application-level context, which lives as long as the process, rather than the
        // caller's context, which may be an activity.
        appContext = context.getApplicationContext();
        NativeAdManager.config = config;

        // Both loaders are created and assigned only after the config is stored, and each one
        // reads its config right away.
        FullScreenNativeAdLoader fullScreenManager = new FullScreenNativeAdLoader();
        fullScreenLoaderManager = fullScreenManager;
        fullScreenManager.readConfig();

        BannerNativeAdLoader bannerManager = new BannerNativeAdLoader();
        bannerLoaderManager = bannerManager;
        bannerManager.readConfig();
    }

    public static final void startLoadBannerNativeAd() {
        NativeAdLoader loaderManager = bannerLoaderManager;
        if (loaderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerLoaderManager");
            loaderManager = null;
        }
        loaderManager.load();
    }

    public static final void startLoadFullScreenNativeAd() {
        NativeAdLoader loaderManager = fullScreenLoaderManager;
        if (loaderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenLoaderManager");
            loaderManager = null;
        }
        loaderManager.load();
    }

    // These accessors are instance methods, reached through INSTANCE. They throw a
    // RuntimeException until init has stored the value.
    public final Context getAppContext() {
        Context context = appContext;
        if (context == null) {
            throw new RuntimeException("mast call init before use");
        }
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final NativeAdConfig getConfig() {
        NativeAdConfig nativeAdConfig = config;
        if (nativeAdConfig == null) {
            throw new RuntimeException("mast call init before use");
        }
        Intrinsics.checkNotNull(nativeAdConfig);
        return nativeAdConfig;
    }
}
