/*
 * Static holder for one FirebaseAnalytics instance. initialize creates it, sets the
 * personalized-ads user property and turns collection on; the other methods forward the user id,
 * events and properties to it. Each forwarding method skips its work while the instance is null,
 * which is the case before initialize and after clear. fetchAppInstanceId delivers the id
 * asynchronously and calls back only on success.
 */
package com.google.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calbetor.lib.base.OnCallBackListener;
import com.calbetor.lib.base.Tools;

public class FirebaseHelper {

    public static FirebaseAnalytics firebase;

    public static  boolean isAvailable(){
        return Tools.canGetClass("com.google.firebase.analytics.FirebaseAnalytics");
    }

    public static  void initialize(Context context) {
        firebase = FirebaseAnalytics.getInstance(context);
        firebase.setUserProperty("allow_personalized_ads", "true");
        firebase.setAnalyticsCollectionEnabled(true);
    }

    public static void setUserId(String userId){
       if(firebase != null){
           firebase.setUserId(userId);
       }
    }

    public static void fetchAppInstanceId(final OnCallBackListener callback) {
        try {
            if (firebase != null) {
                firebase.getAppInstanceId().addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String appInstanceId) {
                        // Only a successful lookup reaches the callback; on failure it is never
                        // called.
                        callback.onCallBack(appInstanceId);
                    }
                });
            }
        } catch (Exception ex) {
            // An exception thrown while registering the listener is only printed, and the caller
            // gets no callback.
            ex.printStackTrace();
        }
    }

    public static void logEvent(String event, Bundle params){
        if(firebase != null)
            firebase.logEvent(event,params);
    }


    public static void setUserProperty2(String k,String v){
        if(firebase != null)
            firebase.setUserProperty(k,v);
    }


    public static void clear(){
        firebase = null;
    }
}
