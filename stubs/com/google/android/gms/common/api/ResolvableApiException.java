// Stand-in for Google Play services' ResolvableApiException: a failed call the user can fix by
// going through the Status's resolution screen; the result comes back to the activity's
// onActivityResult under the given request code.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return mStatus.getResolution();
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent resolution = mStatus.getResolution();
        if (resolution == null) throw new IntentSender.SendIntentException("no resolution");
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
