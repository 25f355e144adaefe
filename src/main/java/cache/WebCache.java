package cache;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

/**
 * Clears what web pages left behind: cookies and web storage (local storage, databases).
 */
public final class WebCache {
    public static void clearAll() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        // Writes the emptied cookie store to persistent storage now.
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }
}
