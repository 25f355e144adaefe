/*
 * Reads the Play install referrer once and hands it on. fetchInstallReferrer returns early when
 * LocalDataManger already holds a referrer; otherwise it connects an InstallReferrerClient, stores
 * the referrer it gets back, and passes it through reportUtm to applyUtm. applyUtm records the
 * string as the "utm" user property through AnalyticsControl and then calls
 * InstallLink.processInstallReferrer. Response codes other than OK are ignored, so nothing is
 * stored and a later call tries again.
 */
package com.google.analytics;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.plugin.analytics.AnalyticsControl;
import com.plugin.analytics.InstallLink;
import com.calbetor.lib.base.LocalDataManger;
import com.calbetor.lib.base.Tools;

public class InstallReferrerHelper {

    public static void reportUtm(Context context, String referrerstr) {
        applyUtm(context,referrerstr);
    }

    public static void applyUtm(Context context, String referrerstr) {
        // A null context skips both the property and the link processing.
        if (context == null) return;
        AnalyticsControl.setUserProperty(context, "utm", referrerstr);
        InstallLink.processInstallReferrer();
    }

    public static boolean isAvailable() {
        return Tools.canGetClass("com.android.installreferrer.api.InstallReferrerClient");
    }

    public static void fetchInstallReferrer(Context context){
        String referrer = LocalDataManger.getInstance().getInstallReferrer();
        // A stored referrer means the lookup already succeeded, so no connection is opened.
        if(!TextUtils.isEmpty(referrer)) return;
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        try {
                            ReferrerDetails response = client.getInstallReferrer();
                            String referrer = response.getInstallReferrer();
                            // Stored before reporting, so later calls skip the connection even if
                            // reporting throws.
                            LocalDataManger.getInstance().setInstallReferrer(referrer);
                            reportUtm(context,referrer);
                            client.endConnection();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }
}
