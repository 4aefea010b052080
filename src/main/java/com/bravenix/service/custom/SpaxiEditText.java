/*
 * EditText that aligns its text by the stored default language and can draw it with one of ten
 * bundled Myriad Pro fonts. Each constructor first runs Dagger injection through
 * SSBApp.ssbComponent, because the gravity step reads the injected sessionManager and constant. It
 * then fills a class-wide font cache if that cache is empty. Outside the layout editor, the
 * attribute constructors look up the font named by an XML attribute in that cache. Later views
 * reuse the same Typeface objects instead of reading the assets again.
 */
package com.bravenix.service.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.Gravity;
import android.widget.EditText;

import com.bravenix.R;
import com.bravenix.service.SSBApp;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import javax.inject.Inject;

@SuppressLint("AppCompatCustomView")
public class SpaxiEditText extends EditText {
    @Inject
    Constant constant;

    @Inject
    SessionManager sessionManager;

    /**
     * Android's LruCache counts each entry as size 1 unless sizeOf is overridden, so this limit
     * means 4,194,304 entries rather than bytes, and the ten fonts are never evicted.
     */
    private static int cacheSize = 1024 * 1024 * 4;
    /**
     * Static, so it is shared by every SpaxiEditText but kept apart from SpaxiTextView's own
     * cache.
     */
    private static LruCache<String, Typeface> typefaceLruCache = new LruCache<String, Typeface>(cacheSize);

    public SpaxiEditText(Context context) {
        super(context);
        // Must come before initTypeface, which reads the injected sessionManager and constant.
        SSBApp.ssbComponent.inject(this);
        // With no attributes, gravity is set and the cache is filled, but no font is applied, so
        // the superclass typeface stays.
        initTypeface(context);
    }

    public SpaxiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        SSBApp.ssbComponent.inject(this);
        initTypeface(context);
        // The constructors that take attributes read the XML font attribute, and they
        // skip that step in the layout editor.
        if (!isInEditMode()) {
            parseAttributes(context, attrs);
        }
    }

    public SpaxiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SSBApp.ssbComponent.inject(this);
        initTypeface(context);
        if (!isInEditMode()) {
            parseAttributes(context, attrs);
        }
    }

    private void initTypeface(Context context) {
        // The stored value must be non-null, since equals is called on it directly.
        String defaultLanguage = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE);
        // Only the codes "ar" and "fa" give right alignment; for example "en" gives Gravity.LEFT.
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
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.SpaxiEditText);

        // The attribute holds a cache key such as "MYRIADPRO_BOLD", not a file name; the ".OTF"
        // asset name is used only when the cache is filled.
        String typefaceAssetPath = values.getString(R.styleable.SpaxiEditText_fontNameEditText);

        if (typefaceAssetPath == null) {
            typefaceAssetPath = "MyriadPro_Light";
        }

        Typeface typeface;
        // Keys match case-sensitively: "MyriadPro_Light" is found, but "MYRIADPRO_LIGHT" or any
        // other unknown name matches no case and leaves the typeface unchanged.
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

        // Returns the TypedArray to the framework; values must not be read after this.
        values.recycle();
    }

}
