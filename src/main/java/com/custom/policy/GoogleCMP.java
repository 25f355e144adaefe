/*
 * Drives the Google User Messaging Platform consent flow and passes the result to Adjust as DMA
 * third-party-sharing options. One static ConsentInformation handle is shared by all methods, and
 * getFormStatus, isShowForm and resetForm only act on it after UpdateInfo or initAndLoadForm has
 * set it. UpdateInfo refreshes consent and shows the form when the platform requires it.
 * initAndLoadForm turns that automatic path off and reports load results to a stored
 * OnCMPListener, and showForm later opens the privacy options form. When a form closes,
 * sendAdjustDMA reads the IAB TCF values from preferences and sends them to Adjust.
 */
package com.custom.policy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adListener.OnCMPListener;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.calbetor.lib.base.OnCallBackListener;
import com.calbetor.lib.base.Tools;

/**
 * 用户欧盟隐私授权
 */
public class GoogleCMP {
    private static ConsentInformation consentInformation;
    /**
     * Starts true. Once initAndLoadForm runs it stays false for the rest of the process, so every
     * later UpdateInfo call returns at once and the listener-driven path owns the form.
     */
    private static boolean autoShowPop = true;
    /**
     * Set only by initAndLoadForm and read by the load, failure and dismissal callbacks; while
     * null, those callbacks notify nobody.
     */
    private static OnCMPListener mListener;
    /**
     * Copied from IABTCF_TCString in default shared preferences each time sendAdjustDMA's ad-id
     * callback runs; it stays empty until then or when the key is absent.
     */
    public static String purposeConsents = "";


    public static void UpdateInfo(Activity activity){
        if(!autoShowPop){
            return;
        }
        // Marks the user as not under the age of consent; initAndLoadForm builds the same
        // parameters.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                (ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> loadAndShowForm(activity),
                (ConsentInformation.OnConsentInfoUpdateFailureListener) requestConsentError -> {

                });
    }

    public static int getFormStatus(){
        if( consentInformation == null ){
            // Before any request the status is reported as UNKNOWN instead of failing on the null
            // handle.
            return ConsentInformation.ConsentStatus.UNKNOWN;
        }
        return consentInformation.getConsentStatus();
    }


    public static void initAndLoadForm(Activity activity,OnCMPListener listener) {
        autoShowPop = false;
        mListener = listener;
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                (ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> loadForm(activity),
                (ConsentInformation.OnConsentInfoUpdateFailureListener) requestConsentError -> {
                    if(mListener != null){
                        // Code 1 marks a failed consent info update, as opposed to code 2 for a
                        // failed form load in loadForm.
                        mListener.onLoadFailed(1,requestConsentError.getMessage());
                    }
                });
    }


    public static boolean isShowForm(){
        if(consentInformation == null){
            return false;
        }
        // NOT_REQUIRED and UNKNOWN give false, as does a null handle.
        return consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED ||
                consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED;
    }

    private static void loadAndShowForm(Activity activity) {
        // The dismissal callback runs whether the form was shown, skipped or failed, so the Adjust
        // options are sent after every successful info update.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity, formError -> sendAdjustDMA(activity));
    }


    private static void loadForm(Activity activity){
        // The loaded ConsentForm is not kept; success only notifies the listener, and showing
        // happens through showForm.
        UserMessagingPlatform.loadConsentForm(
                activity,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm) {
                        if(mListener != null){
                            mListener.onLoadSuccess();
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(@NonNull FormError formError) {
                        if(mListener != null){
                            mListener.onLoadFailed(2,formError.getMessage());
                        }
                    }
                }
        );

    }

    public static void resetForm(){
        if(consentInformation != null){
            // Does nothing before the first request; otherwise the stored consent state is
            // cleared.
            consentInformation.reset();
        }
    }

    private static void sendAdjustDMA(Context context){
        // The Adjust options are built inside the ad-id callback, so the preference values used
        // are those present when the callback runs.
        Tools.requestAdvertisingId(context, new OnCallBackListener() {
            @Override
            public void onCallBack(String adId) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                purposeConsents = prefs.getString("IABTCF_TCString","");
                // When the key is absent the default 0 is sent as "0" for the eea option.
                int gdpr = prefs.getInt("IABTCF_gdprApplies",0);
                String personalAds = prefs.getString("IABTCF_SpecialFeaturesOptIns","");
                AdjustThirdPartySharing adjustThirdParty = new AdjustThirdPartySharing(null);
                adjustThirdParty.addGranularOption("google_dma","eea",String.valueOf(gdpr));
                String adp = "1";
                // Only the exact string "0" turns ad personalization off: "0" gives adp "0", while
                // "1", "01" or an absent key give "1".
                if(!TextUtils.isEmpty(personalAds) && personalAds.equals("0")){
                    adp = "0";
                }
                adjustThirdParty.addGranularOption("google_dma","ad_personalization", adp);
                String aud = "1";
                // ad_user_data is "0" for a null id, the all-zero id, or any id shorter than five
                // characters; a normal 36-character id gives "1".
                if(adId == null || adId.equals("00000000-0000-0000-0000-000000000000") || adId.length() < 5){
                    aud = "0";
                }
                adjustThirdParty.addGranularOption("google_dma","ad_user_data", aud);
                Adjust.trackThirdPartySharing(adjustThirdParty);
            }
        });
    }


    public static void showForm(Activity activity) {
        // The form is opened on the UI thread, so callers need not be on it themselves.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public void onConsentFormDismissed(@Nullable FormError formError) {
                        // Runs on every dismissal, including one with a form error, before the
                        // listener hears that the form closed.
                        sendAdjustDMA(activity);
                        if(mListener != null){
                            mListener.onFormClose();
                        }
                    }
                });
            }
        });
    }


}
