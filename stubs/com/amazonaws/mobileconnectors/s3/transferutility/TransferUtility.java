// Stand-in for the AWS mobile SDK's TransferUtility: uploads files to S3 - here to the back-end
// stand-in through AmazonS3Client.putObject - on a worker thread. The bucket is the
// "S3TransferUtility"."Bucket" of the AWS configuration. The observer reports IN_PROGRESS,
// progress, then COMPLETED, or onError and FAILED, on the main looper.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike the SDK, which records transfers in a database and runs them through TransferService so
 * they can be resumed, this stub keeps no record: uploads queue one at a time on a single daemon
 * thread and are lost with the process, and ids come from a process-wide counter.
 */
public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "transfer-utility");
        t.setDaemon(true);
        return t;
    });

    private final AmazonS3Client s3;
    private final String defaultBucket;

    private TransferUtility(AmazonS3Client s3, String defaultBucket) {
        this.s3 = s3;
        this.defaultBucket = defaultBucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String key, File file, CannedAccessControlList cannedAcl) {
        if (defaultBucket == null || defaultBucket.isEmpty()) {
            throw new IllegalArgumentException("no default bucket: the AWS configuration has no S3TransferUtility Bucket");
        }
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement(), defaultBucket, key);
        WORKER.execute(() -> {
            observer.changeState(TransferState.IN_PROGRESS);
            try {
                if (file == null || !file.isFile()) throw new java.io.FileNotFoundException("no file to upload: " + file);
                s3.putObject(defaultBucket, key, file, cannedAcl, observer::progress);
                observer.changeState(TransferState.COMPLETED);
            } catch (Exception e) {
                observer.fail(e);
            }
        });
        return observer;
    }

    public static class Builder {
        private Context context;
        private AWSConfiguration configuration;
        private AmazonS3Client s3;

        public Builder context(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder s3Client(AmazonS3Client s3) {
            this.s3 = s3;
            return this;
        }

        public TransferUtility build() {
            if (context == null) throw new IllegalArgumentException("context is required");
            if (s3 == null) throw new IllegalArgumentException("an AmazonS3Client is required");
            String bucket = null;
            if (configuration != null) {
                JSONObject section = configuration.optJsonObject("S3TransferUtility");
                if (section != null) bucket = section.optString("Bucket", null);
            }
            return new TransferUtility(s3, bucket);
        }
    }
}
