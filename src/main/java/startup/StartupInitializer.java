package startup;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.custom.policy.Policy;

/**
 * The SDK's startup hook, run first by AnalyticsControl.initAnalytics. Parts that read the stored
 * SDK state (the age policy) are started once the current start-up pass, which loads that state,
 * has finished.
 */
public final class StartupInitializer {
    private static boolean initialized;

    public static void init(final Application application) {
        // Runs once per process. A null application does not set the flag, so a later call still
        // runs.
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        // Posted, so Policy.init runs after the current main-thread pass finishes.
        new Handler(Looper.getMainLooper()).post(() -> Policy.init(application));
    }
}
