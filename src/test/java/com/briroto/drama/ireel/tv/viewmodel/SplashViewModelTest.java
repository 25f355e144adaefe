/*
 * Checks SplashViewModel.checkPushIntent against eight upper-case type names that must pass, and
 * against lower or mixed case, an unlisted type, an empty string and null, which must all fail.
 * Each assertion's message is the input, so a failure names it.
 */
package com.briroto.drama.ireel.tv.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which push types the splash routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {

    @Test
    public void checkPushIntentAcceptsOnlyTheKnownTypesInTheirCase() {
        SplashViewModel vm = new SplashViewModel(RuntimeEnvironment.getApplication());
        for (String type : new String[]{"BOOK", "APP_INSIDE_URL", "APP_OUTSIDE_URL", "RECHARGE", "FIRST_PAGE", "FORYOU", "TASK", "COLLECT"}) {
            assertTrue(type, vm.checkPushIntent(type));
        }
        for (String type : new String[]{"task", "Book", "PROFILE", "", null}) {
            // String.valueOf turns a null type into the text "null", so the message is never null.
            assertFalse(String.valueOf(type), vm.checkPushIntent(type));
        }
    }
}
