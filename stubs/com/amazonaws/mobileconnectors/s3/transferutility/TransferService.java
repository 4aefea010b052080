// Stand-in for the AWS mobile SDK's TransferService: the Service the manifest declares and the app
// starts before building TransferUtility. In the stand-in, TransferUtility runs uploads on its own
// worker thread, so this service only has to exist and be startable.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransferService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
