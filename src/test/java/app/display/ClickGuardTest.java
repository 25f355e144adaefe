/*
 * Checks ClickGuard.isFastClick in real time: a first call is not fast, one 100 ms later is, and
 * one after another 700 ms is not.
 */
package app.display;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {
    /**
     * Every call goes through this one method, so all come from the same site.
     */
    private boolean clickAtOneSite() {
        return ClickGuard.isFastClick();
    }

    @Test
    public void aSecondClickAtTheSameSiteWithin600msIsRepeated() throws InterruptedException {
        assertFalse(clickAtOneSite());
        Thread.sleep(100);
        assertTrue(clickAtOneSite());
        Thread.sleep(700);
        assertFalse(clickAtOneSite());
    }
}
