// Stand-in for Firebase's FirebaseMessagingService: the Service base class that receives pushes.
// No push service exists here: the host delivers a push by creating the service and calling
// onMessageReceived(new RemoteMessage(data)).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
