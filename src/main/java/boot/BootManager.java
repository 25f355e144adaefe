package boot;

import app.config.AppConfigLoader;
import app.core.AppContext;

/**
 * The start-up sequence: the global config is fetched and the user logged in (or registered) at
 * once; a successful login then fetches the ad config and announces itself (event 20010), on which
 * the main screen loads the operation config, recharge list and recent-play config.
 */
public final class BootManager {
    public static final BootManager INSTANCE = new BootManager();

    /** Skips while a login is already running, unless {@code force}. */
    public void start(boolean force) {
        if (!force && AppContext.loginState != 0) {
            return;
        }
        // Marked as running before login starts, so a start(false) arriving meanwhile returns at
        // once.
        AppContext.loginState = 1;
        AppConfigLoader.instance.login(true);
    }
}
