// Stand-in for the AWS SDK's AmazonS3Client. Objects live on the back-end stand-in:
//   PUT <StandInEndpoint.base()>/files/<bucket>/<key>   body = the file's bytes,
//   headers Content-Type (from the file name) and x-amz-acl (e.g. public-read); 2xx = stored.
// getResourceUrl gives the same URL, from which a GET reads the object back.
package com.amazonaws.services.s3;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.google.android.libraries.places.api.StandInEndpoint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AmazonS3Client {
    private final AWSMobileClient credentials;

    public AmazonS3Client(AWSMobileClient credentials) {
        this.credentials = credentials;
    }

    public String getResourceUrl(String bucket, String key) {
        StringBuilder url = new StringBuilder(StandInEndpoint.base()).append("/files/").append(encode(bucket));
        for (String part : key.split("/", -1)) url.append('/').append(encode(part));
        return url.toString();
    }

    /** Stand-in plumbing for TransferUtility: stores the file under bucket/key; progress gets bytes sent. */
    public void putObject(String bucket, String key, File file, CannedAccessControlList acl, Progress progress)
            throws IOException {
        // The stored credentials are never read, so this request goes out unsigned, unlike the
        // real AmazonS3Client, which signs each request with credentials from its provider.
        HttpURLConnection connection = (HttpURLConnection) new URL(getResourceUrl(bucket, key)).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(60_000);
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
        if (acl != null) connection.setRequestProperty("x-amz-acl", acl.toString());
        connection.setFixedLengthStreamingMode(file.length());
        try {
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[16 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (progress != null) progress.sent(sent, file.length());
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                InputStream error = connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (error != null) {
                    try (InputStream in = error) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                    }
                }
                throw new IOException("upload of " + key + " failed: HTTP " + code + " " + body);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Stand-in plumbing: told the bytes sent so far during putObject. */
    public interface Progress {
        void sent(long bytesCurrent, long bytesTotal);
    }

    private static String encode(String part) {
        try {
            return URLEncoder.encode(part, StandardCharsets.UTF_8.name()).replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
