/*
 * Collects device and media helpers around a Context set through init and a Constant passed to the
 * constructor. Methods that touch the context need init to have run first: bitmapToUriConverter
 * writes a scaled JPEG into app-private storage and returns its file Uri, getDefaultTypeFaceSS
 * wraps text in a span that loads a font asset, and the device, keyboard and package checks query
 * system services. getDeviceData uses the Constant only for the names of its map entries. decode
 * and getDistanceBetweenLocation are pure calculations, the latter going through the private
 * degree and radian helpers.
 */
package com.bravenix.service.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.bravenix.service.custom.CustomTypefaceSpan;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class Utils {

    private Constant constant;
    /**
     * Null until init runs; any method reading it throws NullPointerException before then.
     */
    private Context context;

    public Utils(Constant constant) {
        this.constant = constant;
    }

    /**
     * Doubles the factor while both halved sides still exceed the target; e.g. 1000×800 with a
     * 100×100 target: halves 500 and 400 pass at 1 and at 2, then at 4 height gives 125>100 but
     * width gives 100>100, which fails, so 4 is returned.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private double deg2rad(double deg) {
        return deg * Math.PI / 180.0;
    }

    private Typeface getRegularTypeFace() {
        return Typeface.createFromAsset(context.getAssets(), "MyriadPro_Light.otf");
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    public Uri bitmapToUriConverter(Bitmap mBitmap) {
        Uri uri = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = calculateInSampleSize(options, 100, 100);
            options.inJustDecodeBounds = false;
            // Scales to exactly 200×200, so non-square input is stretched rather than cropped.
            Bitmap bitmap = Bitmap.createScaledBitmap(mBitmap, 200, 200, true);
            File file = new File(context.getFilesDir(), "Uploader" + new Random().nextInt() + ".jpeg");
            // openFileOutput writes by name into getFilesDir, so the path taken from file
            // afterwards points at the same bytes.
            FileOutputStream fOut = context.openFileOutput(file.getName(), Context.MODE_PRIVATE);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            } finally {
                // Closed in finally so the stream is released even if compress or flush throws.
                fOut.close();
            }
            String path = file.getAbsolutePath();
            uri = Uri.fromFile(new File(path));
        } catch (Exception e) {
            // Any failure is logged and leaves uri null, which is what the caller receives.
            Log.e("Your Error Message", String.valueOf(e.getMessage()), e);
        }
        return uri;

    }

    public final String decode(String inputString) {
        try {
            while (true) {
                int index = inputString.indexOf("\\u");
                if (index > -1) {
                    // Stops when the first escape has fewer than four characters after it, leaving
                    // the rest as is; non-hex digits throw, and the method then returns an empty
                    // string.
                    if (index <= inputString.length() - 6) {
                        String str = inputString.substring(0, index);
                        int integer = Integer.parseInt(inputString.substring(index + 2, index + 6), 16);
                        inputString = str + (char) integer + inputString.substring(index + 6);
                        continue;
                    }
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return inputString;
    }

    public SpannableStringBuilder getDefaultTypeFaceSS(String text) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // The span covers all the text, and SPAN_EXCLUSIVE_INCLUSIVE extends it to characters
        // later inserted at the end; the font asset is loaded again on every call.
        spannableString.setSpan(new CustomTypefaceSpan("", getRegularTypeFace()), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public String getDeviceCountry() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = tm.getSimCountryIso();
        // Falls back to the locale's country when the SIM gives null or an empty string.
        countryCodeValue = countryCodeValue != null && countryCodeValue.length() > 0 ? countryCodeValue : context.getResources().getConfiguration().locale.getCountry();
        return countryCodeValue;
    }

    public Map<String, String> getDeviceData() {
        Map<String, String> param = new HashMap<>();
        param.put(constant.DEVICE_MANUFACTURER, Build.MANUFACTURER);
        param.put(constant.DEVICE_MODEL, Build.MODEL);
        param.put(constant.DEVICE_OS_VERSION, Build.VERSION.RELEASE);
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Casting before multiplying keeps the byte count in long arithmetic, so large volumes
            // do not overflow int.
            long bytesAvailable = (long) stat.getBlockSize() * (long) stat.getBlockCount();
            long megAvailable = bytesAvailable / 1048576;
            // Integer division truncates twice: 64,000,000,000 bytes gives 61035 MB, then 59GB. On
            // an exception this entry is left out and the other three remain.
            param.put(constant.DEVICE_TOTAL_STORAGE, (megAvailable / 1024) + "GB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    public double getDistanceBetweenLocation(double lat, double lng, double pointedlat, double pointedlng) {
        double theta = lng - pointedlng;
        // Spherical law of cosines on the two points.
        double dist = Math.sin(deg2rad(lat)) * Math.sin(deg2rad(pointedlat)) + Math.cos(deg2rad(lat)) * Math.cos(deg2rad(pointedlat)) * Math.cos(deg2rad(theta));
        // Clamping keeps rounding just past ±1 from making acos return NaN for identical or
        // opposite points.
        dist = Math.acos(Math.min(1.0, Math.max(-1.0, dist)));
        dist = rad2deg(dist);
        // Degrees become nautical miles (×60), then statute miles (×1.1515), then metres; one
        // degree of latitude gives about 111,190 m.
        dist = dist * 60 * 1.1515;
        dist = (dist * 1.609344) * 1000;
        return dist;
    }

    public void hideKeyboard(Activity mActivity) {
        if (mActivity.getCurrentFocus() != null) {
            // Looks the service up through the stored context, not mActivity; nothing happens when
            // no view has focus.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void init(Context context) {
        this.context = context;
    }

    public boolean isAppInstalled(String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            // Any exception, including a package that is not found, yields false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (Exception e) {
            installed = false;
        }
        return installed;
    }
}
