// Stand-in for Google UMP's ConsentInformation (not served). No consent server is reachable here: an update
// request succeeds; consent is not required, unless a test's own call to
// UserMessagingPlatform.setTestConsentRequired(true) makes it so (then the status is REQUIRED until the form
// records a choice). The status is UNKNOWN until then.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    int consentStatus = ConsentStatus.UNKNOWN;

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        if (UserMessagingPlatform.consentRequired && consentStatus == ConsentStatus.UNKNOWN) {
            consentStatus = ConsentStatus.REQUIRED;
        }
        activity.runOnUiThread(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
