// Stand-in for Google UMP's UserMessagingPlatform (not served). There is no consent form to fetch here:
// a form loads empty; the privacy-options form shows nothing and is dismissed at once without error. Where
// consent is required (only after a test's own setTestConsentRequired(true)), the consent form is a plain
// dialog whose one button records the choice (OBTAINED) and dismisses it.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;
    static boolean consentRequired;

    /** For tests only: whether this device is where consent is required. */
    public static void setTestConsentRequired(boolean required) {
        consentRequired = required;
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.consentStatus != ConsentInformation.ConsentStatus.REQUIRED) {
            activity.runOnUiThread(() -> listener.onConsentFormDismissed(null));
            return;
        }
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle("Your data")
                .setMessage("We and our partners use your data for personalised ads.")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    info.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
                    listener.onConsentFormDismissed(null);
                })
                .show());
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.onConsentFormLoadSuccess(new ConsentForm() { }));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        activity.runOnUiThread(() -> listener.onConsentFormDismissed(null));
    }
}
