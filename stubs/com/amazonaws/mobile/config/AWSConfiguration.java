// Stand-in for the AWS mobile SDK's AWSConfiguration: the app's AWS settings, read from the JSON
// raw resource "awsconfiguration" (res/raw/awsconfiguration.json), e.g.
//   {"S3TransferUtility": {"Bucket": "my-bucket", "Region": "eu-west-1"}}
package com.amazonaws.mobile.config;

import android.content.Context;
import android.content.res.Resources;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AWSConfiguration {
    private final JSONObject json;

    public AWSConfiguration(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("awsconfiguration", "raw", context.getPackageName());
        if (id == 0) throw new IllegalArgumentException("res/raw/awsconfiguration.json is missing");
        try (InputStream in = resources.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            json = new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("cannot read awsconfiguration: " + e, e);
        }
    }

    /** The named section, or null if the configuration has none. */
    public JSONObject optJsonObject(String key) {
        return json.optJSONObject(key);
    }
}
