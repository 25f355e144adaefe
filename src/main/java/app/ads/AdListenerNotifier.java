/*
 * Static notify helpers that each take an AdListener2, but every method body is empty, so calling
 * any of them has no effect and never reaches the listener passed in.
 */
package app.ads;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

/**
 * 监听回调的空实现，所有方法都不做任何事
 */
public final class AdListenerNotifier {

    public static void notifyAdReady(AdListener2 listener) {
    }

    public static void notifyAdError(AdListener2 listener, boolean paused, AdErrorEvent error) {
    }

    public static void notifyAdEnded(AdListener2 listener) {
    }

    public static void notifyAdPlaying(AdListener2 listener) {
    }

    public static void notifyBackPressed(AdListener2 listener) {
    }

    public static void notifyAdLoaded(AdListener2 listener) {
    }

    public static void notifyAdClicked(AdListener2 listener) {
    }

    public static void notifyAdSkipped(AdListener2 listener) {
    }

}
