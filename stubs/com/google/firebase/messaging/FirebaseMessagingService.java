// Stand-in for Firebase Messaging's FirebaseMessagingService (graph not resolvable here): a plain Service
// whose message and token callbacks are called by whoever delivers a RemoteMessage (e.g. a test).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
