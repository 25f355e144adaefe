/*
 * A WebView subclass whose three constructors, below API level 23, give the superclass a context
 * built from a new empty Configuration instead of the caller's context. On 23 and above, the
 * caller's context passes through unchanged.
 */
package com.briroto.drama.ireel.tv.web;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Below API 23 the WebView is created with a context built from an empty configuration.
 */
public final class IRLollipopFixedWebView extends WebView {
    public IRLollipopFixedWebView(@NotNull Context context) {
        // Java requires the super call to be the first statement, so the API-level choice is made
        // inline in its argument. The Kotlin-style non-null check on context can only run after
        // it, which means below 23 createConfigurationContext is called on the context before that
        // check.
        super(Build.VERSION.SDK_INT < 23 ? context.createConfigurationContext(new Configuration()) : context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public IRLollipopFixedWebView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(Build.VERSION.SDK_INT < 23 ? context.createConfigurationContext(new Configuration()) : context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public IRLollipopFixedWebView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(Build.VERSION.SDK_INT < 23 ? context.createConfigurationContext(new Configuration()) : context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
