/*
 * A WebViewClient that checks its arguments are non-null and then leaves the URL-override decision
 * to the default WebViewClient implementation.
 */
package com.briroto.drama.ireel.tv.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class UrlOverrideClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "webUrl");
        return super.shouldOverrideUrlLoading(view, url);
    }
}
