/*
 * Checks the settings and language screens. Each test builds the screen it needs and, where it
 * matters, first registers a guest through MainViewModel. Then it taps items by id and checks
 * either the side effects (the cache directory, the PrefsFacade session and language) or the
 * intent that the tap started, with its extras and flags.
 */
package com.briroto.drama.ireel.tv.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.viewmodel.MainViewModel;
import com.briroto.drama.ireel.tv.web.IRWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.AppContext;
import app.display.PrefsFacade;

/** Settings (cache, logout, language entry) and language. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /**
     * The same registration the main screen runs on first start; the token marks when it is done.
     */
    private static void registerGuest() throws InterruptedException {
        new MainViewModel(RuntimeEnvironment.getApplication()).register();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndTheLanguageItemOpensTheLanguages() throws Exception {
        File cached = new File(AppContext.getInstance().getCacheDir(), "page.bin");
        // createNewFile returns false if the file already exists, so this also proves the file is
        // new before the clear.
        assertTrue(cached.createNewFile());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.ir_item_cache).performClick();
        // The cache is cleared off the main thread, so the test polls until the file is gone.
        LocalServerTestSupport.runUntil(() -> !cached.exists());

        settings.findViewById(R.id.ir_item_language).performClick();
        // getNextStartedActivity consumes the intent it returns, so each tap is checked against
        // its own launch.
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutSignsOutOnTheServerAndClearsTheSession() throws Exception {
        registerGuest();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.ir_logout).performClick();

        LocalServerTestSupport.runUntil(settings::isFinishing);
        // Logout must leave an empty token and a logged-out state once the screen finishes.
        assertEquals("", PrefsFacade.getToken());
        assertFalse(PrefsFacade.isLoggedIn());
    }

    @Test
    public void choosingALanguageStoresItAndRestartsTheApp() throws Exception {
        registerGuest();
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = languages.findViewById(R.id.irLanguageRc);
        LocalServerTestSupport.runUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the row whose code is stored as "es".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        LocalServerTestSupport.runUntil(languages::isFinishing);
        assertEquals("es", PrefsFacade.getCurrentLanguage());
        Intent home = shadowOf(languages).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TASK means the restart replaces the whole back stack instead of stacking a new
        // main screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void termsPrivacyAndDeleteAccountOpenTheServersPages() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        int[] items = {R.id.ir_item_terms, R.id.ir_item_privacy, R.id.ir_item_account};
        String[] pages = {"page/terms", "page/privacy", "page/delete-account"};
        // The items and the pages pair up by index; each tap's intent is consumed before the next
        // tap.
        for (int i = 0; i < items.length; i++) {
            settings.findViewById(items[i]).performClick();
            Intent web = shadowOf(settings).getNextStartedActivity();
            assertEquals(IRWebActivity.class.getName(), web.getComponent().getClassName());
            // Each URL is the server's base URL plus the page path.
            assertEquals(localServer.server.baseUrl() + pages[i], web.getStringExtra("webUrl"));
        }
    }
}
