package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.SplashActivity;
import com.briroto.drama.ireel.tv.ui.profile.SettingsActivity;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Where consent is required, the cold launch's consent step shows the consent form, and Settings then
 * offers the personal-data row. A class of its own: AdManager watches the screens of the first
 * Application that touches it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Test
    public void whereConsentIsRequiredTheColdLaunchShowsTheForm() {
        UserMessagingPlatform.setTestConsentRequired(true);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ir_personal_data).getVisibility());
    }
}
