/*
 * Robolectric tests of the force screen. Each test boots the main screen against a throwaway HTTP
 * server that answers every request with one code, and collects the ForceActivity intents the app
 * starts. It then builds that screen and clicks the confirm button on its dialog. Tests that sign
 * in again first register a guest against the regular local server, so there is a token or user id
 * to compare after the screen finishes. The base URL system property is switched only while the
 * throwaway server runs and is put back in finally blocks, so later steps reach the regular
 * server.
 */
package com.briroto.drama.ireel.tv.ui.force;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.viewmodel.MainViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import app.core.AppContext;
import app.display.CryptoUtil;
import app.display.PrefsFacade;
import network.RequestClient;

/**
 * An account-state reply (606/607) makes the main screen open the force screen, which signs the device in again;
 * a 602 reply opens it to ask for the update.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceActivityTest {

    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /** BaseObserver counts account-state replies in statics that outlive a test (and a 602 stops later failure callbacks). */
    @Before
    public void resetAccountStateCounts() {
        // Zeroed before each test so a count left by an earlier test can't decide whether this
        // one's force screen opens.
        AppContext.error602Count = 0;
        AppContext.error606Count = 0;
        AppContext.error607Count = 0;
    }

    /** The main screen boots against a server that answers every call with the given code; returns the screens it opens. */
    private static List<Intent> mainScreenOpensOnReply(int code) throws Exception {
        // Port 0 asks the system for any free port, read back after start; backlog 0 takes the
        // system default.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Incremented on the server's own threads, hence atomic; the wait below needs at least two
        // replies.
        AtomicInteger replies = new AtomicInteger();
        refusing.createContext("/", ex -> {
            replies.incrementAndGet();
            // The request body is read in full and dropped; its content doesn't matter because
            // every call gets the same reply.
            ex.getRequestBody().readAllBytes();
            // The app's wire format: a gzipped reply, signed like the requests (hex SHA-256 of text + key).
            String reply = "{\"code\":" + code + ",\"msg\":\"account state\",\"data\":null}";
            // The JSON is compressed into memory first because sendResponseHeaders below needs the
            // exact byte length.
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            // Closing the gzip stream writes its trailer, so zipped.size() is only the full length
            // after this block ends.
            try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
                gz.write(reply.getBytes(StandardCharsets.UTF_8));
            }
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            // The sign header is computed over the plain JSON text, not the compressed bytes.
            ex.getResponseHeaders().set("sign", CryptoUtil.transform(reply, AppContext.getSignKey()));
            // HTTP status 200: the failure is carried only in the JSON code field.
            ex.sendResponseHeaders(200, zipped.size());
            ex.getResponseBody().write(zipped.toByteArray());
            ex.close();
        });
        refusing.start();
        // The current base URL is saved so the finally block can restore it for the regular
        // server.
        String server = System.getProperty(RequestClient.BASE_URL_KEY);
        // Switched before the main screen is built so that its very first boot requests go to this
        // server.
        System.setProperty(RequestClient.BASE_URL_KEY, "http://127.0.0.1:" + refusing.getAddress().getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> opened = new ArrayList<>();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The boot's first calls (global config and login) both fail; their answers are handled before this returns.
            LocalServerTestSupport.runUntil(() -> {
                // Drains every recorded start; intents for other screens are dropped, only
                // ForceActivity ones are kept.
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (ForceActivity.class.getName().equals(next.getComponent().getClassName())) opened.add(next);
                }
                // Needs both a force intent and at least two replies, so the first reply alone
                // can't end the wait.
                return !opened.isEmpty() && replies.get() >= 2;
            });
            // About half a second of real time mixed with looper idling, so replies still in
            // flight are handled; any extra force screen they open is caught by the drain after
            // it, which the 602 test's count of one relies on.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            // Last drain, for force intents started during that window.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (ForceActivity.class.getName().equals(next.getComponent().getClassName())) opened.add(next);
            }
        } finally {
            System.setProperty(RequestClient.BASE_URL_KEY, server);
            // stop(0) closes the server at once without waiting for open exchanges.
            refusing.stop(0);
        }
        return opened;
    }

    /**
     * Builds the force screen from a captured intent and clicks confirm on every dialog fragment
     * present after setup; the screen is returned so callers can wait for it to finish.
     */
    private static ForceActivity confirm(Intent force) {
        ForceActivity screen = Robolectric.buildActivity(ForceActivity.class, force).setup().get();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // requireView throws if a dialog fragment has no view yet, which fails the test.
            if (f instanceof DialogFragment) f.requireView().findViewById(R.id.tt_dialog_confirm_layout).performClick();
        }
        return screen;
    }

    @Test
    public void deletedDeviceRegistersANewGuestAndGoesHome() throws Exception {
        // A guest is registered on the regular server first, so the sign-in the force screen makes
        // later has an earlier user and token to differ from.
        new MainViewModel(RuntimeEnvironment.getApplication()).register();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        String oldUser = PrefsFacade.getUserId();

        // Only the first force intent is used; a device-deleted reply must map to the
        // device-deleted dialog type.
        Intent force = mainScreenOpensOnReply(607).get(0);
        assertEquals(ForceActivity.TYPE_DEVICE_IS_DELETED, force.getIntExtra("dialogType", 0));
        ForceActivity screen = confirm(force);

        // isFinishing turns true once the screen has finished after its new sign-in.
        LocalServerTestSupport.runUntil(screen::isFinishing);
        // A deleted device gets a new guest, so the stored user id must change.
        assertNotEquals(oldUser, PrefsFacade.getUserId());
        // shadowOf(screen) reads the starts recorded for that activity, which must be the main
        // screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceLimitSignsInAgainAndGoesHome() throws Exception {
        new MainViewModel(RuntimeEnvironment.getApplication()).register();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        String token = PrefsFacade.getToken();

        Intent force = mainScreenOpensOnReply(606).get(0);
        assertEquals(ForceActivity.TYPE_DEVICE_LIMIT_TOUCH, force.getIntExtra("dialogType", 0));
        ForceActivity screen = confirm(force);

        LocalServerTestSupport.runUntil(screen::isFinishing);
        // Signing in again under the device limit must store a different token.
        assertNotEquals(token, PrefsFacade.getToken());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** When signing in again fails (the server can't be reached), the device-limit dialog comes back for another try. */
    @Test
    public void aFailedSignInShowsTheDeviceLimitDialogAgain() throws Exception {
        new MainViewModel(RuntimeEnvironment.getApplication()).register();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        Intent force = mainScreenOpensOnReply(606).get(0);

        // A socket is bound to a free port and closed at once, leaving a port nothing listens on,
        // so the new sign-in fails to connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String server = System.getProperty(RequestClient.BASE_URL_KEY);
        System.setProperty(RequestClient.BASE_URL_KEY, "http://127.0.0.1:" + closedPort + "/");
        try {
            ForceActivity screen = confirm(force);
            // FALSE and not null: null means the sign-in has no result yet.
            LocalServerTestSupport.runUntil(() -> Boolean.FALSE.equals(screen.getMViewModel().getLoginSuccessLiveData().getValue()));
            // Runs the pending transaction that shows the dialog again, so the fragment list below
            // includes it.
            screen.getSupportFragmentManager().executePendingTransactions();
            assertFalse(screen.isFinishing());
            // The dialog must be attached and showing; a dismissed one would not pass.
            assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog().isShowing()));
        } finally {
            System.setProperty(RequestClient.BASE_URL_KEY, server);
        }
    }

    @Test
    public void forceUpdateOpensOnceAndSendsTheUserToTheStore() throws Exception {
        // Every request gets 602 during the whole wait, yet exactly one force screen may be
        // recorded.
        List<Intent> opened = mainScreenOpensOnReply(602);
        assertEquals(1, opened.size());
        assertEquals(ForceActivity.TYPE_FORCE_UPDATE, opened.get(0).getIntExtra("dialogType", 0));

        ForceActivity screen = confirm(opened.get(0));
        // The confirm click itself starts a view intent whose data is the market details URI for
        // this package.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
    }
}
