/*
 * TextView that right-aligns its text for the stored languages "ar" and "fa" and applies a Myriad
 * Pro font taken from a static cache of ten asset fonts. Injection through SSBApp.ssbComponent
 * always runs before anything else, because the gravity code reads the injected sessionManager and
 * constant. The cache is filled on the first initTypeface call that finds it empty. The attribute
 * constructors then pick the font named by fontNameTextView, and fall back to MyriadPro_Light when
 * that attribute is absent.
 */
package com.bravenix.service.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.Gravity;
import android.widget.TextView;

import com.bravenix.R;
import com.bravenix.service.SSBApp;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import javax.inject.Inject;

@SuppressLint("AppCompatCustomView")
public class SpaxiTextView extends TextView {
    @Inject
    Constant constant;

    @Inject
    SessionManager sessionManager;

    /**
     * LruCache sizes each entry as 1 unless sizeOf is overridden, so this limit means 4,194,304
     * entries, not bytes, and the ten static fonts stay in the cache.
     */
    private static int cacheSize = 1024 * 1024 * 4;
    private static LruCache<String, Typeface> typefaceLruCache = new LruCache<String, Typeface>(cacheSize);

    public SpaxiTextView(Context context) {
        super(context);
        SSBApp.ssbComponent.inject(this);
        initTypeface(context);
        // Without attributes, the light font is set directly; initTypeface has just filled the
        // cache, so the lookup returns a loaded Typeface.
        setTypeface(typefaceLruCache.get("MyriadPro_Light"));
    }

    public SpaxiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SSBApp.ssbComponent.inject(this);
        // In the layout editor no font is applied at all. At runtime the cache is filled before
        // the lookup.
        if (!isInEditMode()) {
            initTypeface(context);
            parseAttributes(context, attrs);
        }
    }

    public SpaxiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SSBApp.ssbComponent.inject(this);
        // This constructor has no edit-mode check, so gravity, font loading and the attribute
        // lookup also run in the layout editor.
        initTypeface(context);
        parseAttributes(context, attrs);
    }

    private void initTypeface(Context context) {
        // The stored language must be non-null, because equals is called on it directly.
        String defaultLanguage = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE);
        int gravity = defaultLanguage.equals("ar") || defaultLanguage.equals("fa") ? Gravity.RIGHT : Gravity.LEFT;
        setGravity(gravity);

        // Fonts are loaded once and shared by all instances
        if (typefaceLruCache.size() <= 0) {
            typefaceLruCache.put("MYRIADPRO_BOLD", Typeface.createFromAsset(context.getAssets(), "MYRIADPRO_BOLD.OTF"));
            typefaceLruCache.put("MYRIADPRO_BOLDCOND", Typeface.createFromAsset(context.getAssets(), "MYRIADPRO_BOLDCOND.OTF"));
            typefaceLruCache.put("MYRIADPRO_BOLDCONDIT", Typeface.createFromAsset(context.getAssets(), "MYRIADPRO_BOLDCONDIT.OTF"));
            typefaceLruCache.put("MYRIADPRO_BOLDIT", Typeface.createFromAsset(context.getAssets(), "MYRIADPRO_BOLDIT.OTF"));
            typefaceLruCache.put("MYRIADPRO_COND", Typeface.createFromAsset(context.getAssets(), "MYRIADPRO_COND.OTF"));
            typefaceLruCache.put("MYRIADPRO_CONDIT", Typeface.createFromAsset(context.getAssets(), "MYRIADPRO_CONDIT.OTF"));
            typefaceLruCache.put("MyriadPro_Light", Typeface.createFromAsset(context.getAssets(), "MyriadPro_Light.otf"));
            typefaceLruCache.put("MYRIADPRO_REGULAR", Typeface.createFromAsset(context.getAssets(), "MYRIADPRO_REGULAR.OTF"));
            typefaceLruCache.put("MYRIADPRO_SEMIBOLD", Typeface.createFromAsset(context.getAssets(), "MYRIADPRO_SEMIBOLD.OTF"));
            typefaceLruCache.put("MYRIADPRO_SEMIBOLDIT", Typeface.createFromAsset(context.getAssets(), "MYRIADPRO_SEMIBOLDIT.OTF"));
        }

    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.SpaxiTextView);

        // The value is a cache key such as "MYRIADPRO_SEMIBOLD", not an asset path; the ".OTF"
        // file name is used only when the cache is filled.
        String typefaceAssetPath = values.getString(R.styleable.SpaxiTextView_fontNameTextView);

        if (typefaceAssetPath == null) {
            typefaceAssetPath = "MyriadPro_Light";
        }

        Typeface typeface;
        // Matching is case-sensitive: "MyriadPro_Light" is found, but "MYRIADPRO_LIGHT" or any
        // other unlisted name hits no case, and the current typeface is kept.
        switch (typefaceAssetPath) {
            case "MYRIADPRO_BOLD":
            case "MYRIADPRO_BOLDCOND":
            case "MYRIADPRO_BOLDCONDIT":
            case "MYRIADPRO_BOLDIT":
            case "MYRIADPRO_COND":
            case "MYRIADPRO_CONDIT":
            case "MyriadPro_Light":
            case "MYRIADPRO_REGULAR":
            case "MYRIADPRO_SEMIBOLD":
            case "MYRIADPRO_SEMIBOLDIT": {
                typeface = typefaceLruCache.get(typefaceAssetPath);
                setTypeface(typeface);
                break;
            }
        }

        // Hands the TypedArray back to the framework; values must not be read afterwards.
        values.recycle();
    }

}
