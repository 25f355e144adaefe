/*
 * Builds a system account-chooser intent limited to one account type, registers a one-shot result
 * callback under a fresh key, and launches the chooser. The callback unregisters itself and makes
 * exactly one listener call: cancel, error or success. If the launch itself throws, the helper
 * unregisters the callback and reports an error instead.
 */
package thirdparty;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.briroto.drama.ireel.tv.ui.base.BaseActivity;

import listener.ThirdLoginListener;

/**
 * Third-party sign-in through the device's accounts: the user picks a Google (login type 18) or
 * Facebook (17) account in the system chooser, and the account name comes back as the bind id
 * (and as e-mail when it is one).
 */
public final class ThirdPartyLoginHelper {
    public static final int TYPE_FACEBOOK = 17;
    public static final int TYPE_GOOGLE = 18;
    /**
     * Gives each registration its own key in the activity's result registry.
     */
    private static int requestCount;

    public static void login(BaseActivity<?, ?> activity, ThirdLoginListener listener, int loginType) {
        // Any loginType other than TYPE_FACEBOOK selects Google accounts, not just 18.
        String accountType = loginType == TYPE_FACEBOOK ? "com.facebook.auth.login" : "com.google";
        Intent chooser = AccountManager.newChooseAccountIntent(null, null, new String[]{accountType},
                null, null, null, null);
        // The one-element array lets the callback refer to the launcher that register returns,
        // which does not exist yet when the lambda is built.
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("third_login_" + (requestCount++),
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    // Unregisters first, so the key is freed whichever branch follows.
                    launcher[0].unregister();
                    Intent data = result.getData();
                    String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    // A result other than RESULT_OK is reported as a cancel, even if an account
                    // name came back.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        listener.onCancel();
                    } else if (name == null || name.isEmpty()) {
                        listener.onError("no account");
                    } else {
                        // A name such as x@y gives the user name x and keeps the whole name as
                        // e-mail. A name without @ is used as it is, and the e-mail is empty.
                        String userName = name.contains("@") ? name.substring(0, name.indexOf('@')) : name;
                        listener.onAuthSuccess(name, userName, "", name.contains("@") ? name : "", userName, "");
                    }
                });
        try {
            launcher[0].launch(chooser);
        } catch (Exception e) {
            // The callback will not run after a failed launch, so it is unregistered here.
            launcher[0].unregister();
            listener.onError(e.getMessage());
        }
    }
}
