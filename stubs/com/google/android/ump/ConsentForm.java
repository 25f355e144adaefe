// Stand-in for Google UMP's ConsentForm (not served): the stand-in form has nothing to show.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
