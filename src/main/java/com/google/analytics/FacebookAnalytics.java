/*
 * Static wrapper over the Facebook SDK: initialize starts the SDK and activates app event
 * tracking, createLogger builds one shared AppEventsLogger, and the log methods forward events to
 * that logger. The log methods do nothing until createLogger has run, and again after clear resets
 * the logger, so createLogger must come first. isAvailable lets callers check that the SDK class
 * can be loaded before using the rest. fetchDeferredLink passes the deferred link's target URI to
 * the callback as a string, or null when there is none.
 */
package com.google.analytics;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.calbetor.lib.base.OnCallBackListener;
import com.calbetor.lib.base.Tools;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookAnalytics {

    public static AppEventsLogger logger;

    public static boolean isAvailable() {
        return Tools.canGetClass("com.facebook.FacebookSdk");
    }

    public static void initialize(Application application) {
        FacebookSdk.sdkInitialize(application);
        AppEventsLogger.activateApp(application);
    }

    public static void createLogger(Context context){
        // Only the first call creates the logger; later calls keep the existing one, whatever
        // context they pass.
        if(logger  == null)
            logger = AppEventsLogger.newLogger(context);
    }

    public static void setUserId(String id){
        AppEventsLogger.setUserID(id);
    }

    public static void fetchDeferredLink(Context context, final OnCallBackListener callback){
       AppLinkData.fetchDeferredAppLinkData(context, new AppLinkData.CompletionHandler() {
           @Override
           public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
               if(callback == null) return;
               // A missing link and a link without a target URI are both reported to the callback
               // as null.
               if(appLinkData == null)
                   callback.onCallBack(null);
               else{
                   Uri uri = appLinkData.getTargetUri();
                   if(uri == null)
                       callback.onCallBack(null);
                   else{
                       callback.onCallBack(uri.toString());
                   }
               }
           }
       });
    }

    public static void logEvent(String event, Bundle parameters){
        if(logger != null){
            logger.logEvent(event,parameters);
        }
    }

    public static void logValueEvent(String event, double valueToSum, Bundle parameters){
        if(logger != null){
            logger.logEvent(event,valueToSum,parameters);
        }
    }

    public static void logPurchase(BigDecimal amount,Currency currency,Bundle parameters){
        if(logger != null){
            logger.logPurchase(amount,currency,parameters);
        }
    }

    public static void clear(){
        logger = null;
    }
}
