// Stand-in for the AWS mobile SDK's TransferObserver: follows one upload. Events are posted to the
// main looper and go to the listener set at that time; a listener set late still hears the latest
// state. No state is reported twice or after a later one.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int id;
    private final String bucket;
    private final String key;
    private TransferListener listener;
    private TransferState state = TransferState.WAITING;
    private TransferState lastReported;

    TransferObserver(int id, String bucket, String key) {
        this.id = id;
        this.bucket = bucket;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public synchronized TransferState getState() {
        return state;
    }

    public void setTransferListener(TransferListener listener) {
        synchronized (this) {
            this.listener = listener;
        }
        if (listener != null) mainHandler.post(() -> report(null));
    }

    void changeState(TransferState next) {
        synchronized (this) {
            state = next;
        }
        mainHandler.post(() -> report(next));
    }

    /** Reports the given state (or the current one when null) unless it was reported already. */
    private void report(TransferState which) {
        TransferListener l;
        TransferState s;
        synchronized (this) {
            l = listener;
            s = which != null ? which : state;
            if (l == null || s == TransferState.WAITING
                    || (lastReported != null && s.ordinal() <= lastReported.ordinal())) return;
            lastReported = s;
        }
        l.onStateChanged(id, s);
    }

    void progress(long bytesCurrent, long bytesTotal) {
        mainHandler.post(() -> {
            TransferListener l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) l.onProgressChanged(id, bytesCurrent, bytesTotal);
        });
    }

    void fail(Exception error) {
        mainHandler.post(() -> {
            TransferListener l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) l.onError(id, error);
        });
        changeState(TransferState.FAILED);
    }
}
