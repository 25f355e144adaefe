/*
 * Builds SettingsActivity and has BookDetailNavigator open a help page from it. The intent that
 * Robolectric records as started is taken instead of being run. IRWebActivity is then built from
 * that intent, and the test checks the URL its WebView loaded and its tag name.
 */
package com.briroto.drama.ireel.tv.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.profile.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.display.BookDetailNavigator;

/** The web page loads the URL it is given (as BookDetailNavigator.openWebPage opens it); only the feedback page is tagged as feedback. */
@RunWith(RobolectricTestRunner.class)
public class IRWebActivityTest {

    @Test
    public void theWebPageLoadsTheUrlItIsGiven() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        BookDetailNavigator.INSTANCE.openWebPage(settings, "Help", "https://help.example/faq");
        // The shadow records the started intent rather than launching anything, so the test builds
        // the web activity from it by hand.
        Intent open = shadowOf(settings).getNextStartedActivity();

        IRWebActivity web = Robolectric.buildActivity(IRWebActivity.class, open).setup().get();
        WebView view = web.findViewById(R.id.ir_web_view);
        // Robolectric's WebView loads nothing; its shadow only records the last URL it was asked
        // to load.
        assertEquals("https://help.example/faq", shadowOf(view).getLastLoadedUrl());
        // A help page is not the feedback page, so its tag is "webPage".
        assertEquals("webPage", web.getTagName());
    }
}
