/*
 * Checks that a guest can bind a third-party account without changing identity. A guest session is
 * obtained first, either through MainViewModel.register or by starting the main screen. Then the
 * login screen's terms box and dzLoginByGoogle button are tapped and a result is fed back for the
 * chooser that the screen started for a result. The checks read PrefsFacade: the bind type and id,
 * and a user id that stays the one the guest started with.
 */
package com.briroto.drama.ireel.tv.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.viewmodel.MainViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.display.PrefsFacade;

/** A guest signs in with a third-party account on the login screen, which binds it on the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    /** The guest the main screen registers on first start. */
    static String registerGuest() throws InterruptedException {
        // register() is what the main screen calls on first start; the non-empty token marks its
        // completion. The method is package-private so other tests in this package can reuse it.
        new MainViewModel(RuntimeEnvironment.getApplication()).register();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        return PrefsFacade.getUserId();
    }

    /**
     * Ticking ttCheckImg accepts the terms; the sign-in button is tapped either way, so callers
     * can compare the two outcomes.
     */
    private static LoginActivity openAndPickGoogle(boolean tickTerms) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (tickTerms) login.findViewById(R.id.ttCheckImg).performClick();
        login.findViewById(R.id.dzLoginByGoogle).performClick();
        return login;
    }

    /** Profile offers a guest "Log in"; the login screen binds the guest, and the row is gone. */
    @Test
    public void googleSignInFromProfileBindsTheGuestAccountOnTheServer() throws Exception {
        ActivityController<MainActivity> main = LocalServerTestSupport.startMain();
        String guest = PrefsFacade.getUserId();
        main.get().findViewById(R.id.tabViewMy).performClick();
        View logIn = main.get().findViewById(R.id.cl_login);
        assertEquals(View.VISIBLE, logIn.getVisibility());
        logIn.performClick();
        // The main screen is paused and stopped because the login screen now comes to the front;
        // it is restarted later to see the row refreshed.
        main.pause().stop();

        // runUntilStarted supplies the intent that the profile row started, so the login screen is
        // built exactly as it was launched.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LocalServerTestSupport.runUntilStarted(LoginActivity.class)).setup().get();
        login.findViewById(R.id.ttCheckImg).performClick();
        login.findViewById(R.id.dzLoginByGoogle).performClick();
        ShadowActivity screen = shadowOf(login);
        // The screen asks for an account for a result; its intent is echoed back with an account
        // name, as a successful pick would return.
        Intent chooser = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@example.com"));

        // The screen finishes once the server has bound the account.
        LocalServerTestSupport.runUntil(login::isFinishing);
        assertEquals("google", PrefsFacade.getBindType());
        assertEquals("ann@example.com", PrefsFacade.getBindId());
        // Binding keeps the guest's user id; a new id would mean a fresh account instead of a
        // bind.
        assertEquals(guest, PrefsFacade.getUserId());
        // On resume the Profile tab rereads the login state and hides the log-in row.
        main.restart().resume();
        assertEquals(View.GONE, logIn.getVisibility());
        main.pause().stop().destroy();
    }

    @Test
    public void untickedTermsOrACancelledSignInLeavesTheGuest() throws Exception {
        String guest = registerGuest();
        LoginActivity unticked = openAndPickGoogle(false);
        // With the terms unticked, no chooser is started at all.
        assertNull(shadowOf(unticked).getNextStartedActivityForResult());

        LoginActivity login = openAndPickGoogle(true);
        ShadowActivity screen = shadowOf(login);
        // A cancelled pick returns no data.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The condition is already true, so this only gives pending work the chance to run that
        // runUntil allows before checking.
        LocalServerTestSupport.runUntil(() -> true);
        // The screen stays open and no bind type is stored.
        assertFalse(login.isFinishing());
        assertEquals("", PrefsFacade.getBindType());
        assertEquals(guest, PrefsFacade.getUserId());
    }
}
