/*
 * Makes consent required, then runs a cold launch from the splash through to the main screen. It
 * finds the consent form among the shown dialogs by its title and accepts it. It then checks the
 * recorded consent status and the personal-data row in a fresh Settings screen. The
 * LocalServerTestSupport rule supplies the back end for the launch.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.briroto.drama.ireel.tv.LocalServerTestSupport;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.MainActivity;
import com.briroto.drama.ireel.tv.ui.SplashActivity;
import com.briroto.drama.ireel.tv.ui.profile.SettingsActivity;
import com.custom.policy.GoogleCMP;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Where consent is required, the cold launch's consent step shows the consent form over the main screen
 * (not over the splash, which is finishing), answering it records the choice, and Settings then offers
 * the personal-data row. A class of its own: AdManager watches the screens of the first Application
 * that touches it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Rule
    public final LocalServerTestSupport localServer = new LocalServerTestSupport();

    @Test
    public void whereConsentIsRequiredTheColdLaunchShowsTheFormOverTheMainScreen() {
        // Set before the splash starts, so the launch's consent step sees consent as required.
        UserMessagingPlatform.setTestConsentRequired(true);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // Lets the splash's countdown run until it starts the main screen; that start is then
        // built as a real activity.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();

        List<AlertDialog> forms = new ArrayList<>();
        // Counting only dialogs titled "Your data" makes the size check prove the form was shown
        // exactly once, whatever else is shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if ("Your data".contentEquals(shadowOf((AlertDialog) d).getTitle())) forms.add((AlertDialog) d);
        }
        assertEquals(1, forms.size());
        // The dialog's context is a wrapper. Its base context being the main activity shows the
        // form was attached to the main screen, not the splash.
        assertSame(main.get(), ((ContextWrapper) forms.get(0).getContext()).getBaseContext());
        forms.get(0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the tap lets the consent callback record its status before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, GoogleCMP.getFormStatus());
        main.pause().stop().destroy();

        // A Settings screen created after the choice must show the personal-data row.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ir_personal_data).getVisibility());
    }
}
