package com.briroto.drama.ireel.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.SplashActivity;
import com.briroto.drama.ireel.tv.ui.home.ShortVideoActivity;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.display.BookDetailNavigator;
import app.display.PrefsFacade;

/**
 * Starts the app the way its host does: the local server runs on this machine and the app is
 * pointed at it, Robolectric creates the Application from the manifest, the launcher activity
 * runs its countdown and opens the main screen, which boots (registers a guest) and loads the
 * discover tab from the server. The screen is saved as target/main-screen.png. A campaign link was
 * copied before the start: the attribution work runs (WorkManager's own executor, in the app's
 * default process; the host idles the main looper for its results) and the campaign's book opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    @Test
    public void splashLeadsToTheMainScreenWithTheServersData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "[ireeltv]"
                + "{\"nbid\":\"n-90\",\"book_id\":\"b1003\",\"network\":\"tiktok\",\"campaign\":\"spring\"}"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        LocalServerTestSupport.runUntil(() -> !PrefsFacade.getToken().isEmpty());
        LocalServerTestSupport.runUntil(() -> main.findViewById(R.id.viewPager) != null);

        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The copied campaign link: the attribution worker runs, the server's campaign book opens in the player.
        LocalServerTestSupport.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("b1003", player.getStringExtra(BookDetailNavigator.EXTRA_BOOK_ID));
        // Every request is timed: the server's handling time and the app's foreground time.
        List<JSONObject> requests = new ArrayList<>();
        for (JSONObject r : ThinkingAnalyticsSDK.sharedInstance(app, app.getString(R.string.thinking_data_id)).records) {
            if ("interface_time_statistics".equals(r.optString("event"))) requests.add(r.getJSONObject("properties"));
        }
        assertTrue(requests.size() > 3);
        assertTrue(requests.stream().allMatch(r -> r.optInt("response_Time") > 0));
        assertTrue(requests.stream().anyMatch(r -> r.optLong("consume_time") > 0));
    }
}
