/*
 * Drives one push end to end under Robolectric. A signed-in guest's service receives a new token,
 * which must reach the local server, then a BOOK data message, whose posted notification is
 * checked and then tapped. Robolectric only records the activities an intent starts, so the tap is
 * followed by hand. Each recorded intent is taken and used to build the next activity, first the
 * splash and then the main screen, until the main screen starts the series player for the book.
 */
package com.briroto.drama.ireel.tv.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.ui.GuestAccount;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.SplashActivity;
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.display.PrefsFacade;

/** The push service: a new token reaches the server; a book message's notification, tapped, opens that book. */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    @Test
    public void tokenIsUploadedAndABookMessagesNotificationOpensTheBook() throws Exception {
        // The token wait below looks the token up under PrefsFacade.getToken(), so a guest session
        // must exist before the token arrives.
        GuestAccount.signIn();
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onNewToken("device-token-1");
        // The upload runs asynchronously, so the test waits until the local server holds this
        // token for the current session.
        LocalServerTestSupport.runUntil(() -> "device-token-1".equals(localServer.server.firebaseToken(PrefsFacade.getToken())));

        // The data map's type BOOK and book_id b1002 are what the tap later routes on. The
        // RemoteMessage.Notification supplies the title and body asserted below.
        service.onMessageReceived(new RemoteMessage("sender", Map.of("push_id", "p2", "type", "BOOK", "book_id", "b1002"),
                new RemoteMessage.Notification("New episode", "Episode 2 is out", null), System.currentTimeMillis()));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 assumes this message's notification is the first one the shadow manager has
        // recorded.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New episode", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Episode 2 is out", notification.extras.getString(Notification.EXTRA_TEXT));

        // The tap: the notification's intent opens the splash, which routes the push through the main screen
        notification.contentIntent.send();
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, tapped).setup();
        // Advances the main looper by 10 seconds of fake time, so any delayed work in the splash
        // runs before its next started activity is read.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A one-element array lets the lambda store its match, because lambdas may only capture
        // effectively final locals.
        Intent[] series = {null};
        LocalServerTestSupport.runUntil(() -> {
            // getNextStartedActivity removes each intent it returns. The loop therefore checks
            // every intent as it comes, skips other activities the main screen starts, and keeps
            // the ShortVideoActivity intent once it is seen.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null && ShortVideoActivity.class.getName().equals(started.getComponent().getClassName())) series[0] = started;
            return series[0] != null;
        });
        assertEquals("b1002", series[0].getStringExtra("book_id"));
    }
}
