package com.syrino.fontutils.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.syrino.fontutils.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the fontutils widgets their typeface from the app's assets, each file loaded once and
 * cached. A font family is an asset path ("fonts/karlaregular.ttf"), a file name under fonts/
 * ("karlaregular.ttf") or a name under fonts/ without ".ttf" ("karlaregular"). A family whose
 * asset is missing leaves the view's typeface as it was.
 */
public class FontUtils {
    private static final String TAG = "FontUtils";
    private static FontUtils instance;

    private final Map<String, Typeface> typefaces = new HashMap<>();
    private Context context;

    private FontUtils(Context context) {
        this.context = context;
    }

    /**
     * The shared instance, holding the application context of the latest caller.
     */
    public static synchronized FontUtils getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null) {
            instance = new FontUtils(app != null ? app : context);
        } else if (app != null) {
            instance.context = app;
        }
        return instance;
    }

    /**
     * Applies the view's textFontFamily attribute, or the fu__default_font_family string when it
     * has none, keeping the view's bold/italic style. A textSizePercent above 0 scales the text
     * size by that percent. attrs is null for views made in code.
     */
    public void load(TextView view, AttributeSet attrs, int defStyle) {
        String family = null;
        float percent = 0f;
        if (attrs != null) {
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.FontUtils, defStyle, 0);
            try {
                family = a.getString(R.styleable.FontUtils_textFontFamily);
                percent = a.getFloat(R.styleable.FontUtils_textSizePercent, 0f);
            } catch (RuntimeException e) {
                Log.w(TAG, "Bad font attributes: " + e);
            } finally {
                a.recycle();
            }
        }
        if (family == null) {
            try {
                family = view.getResources().getString(R.string.fu__default_font_family);
            } catch (RuntimeException e) {
                family = null;
            }
        }
        if (percent > 0f) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() * percent / 100f);
        }
        if (family != null && !family.isEmpty()) {
            Typeface current = view.getTypeface();
            setTypeface(view, family, current == null ? Typeface.NORMAL : current.getStyle());
        }
    }

    /**
     * Sets the family's typeface on the view with the given Typeface style (NORMAL, BOLD, ...).
     */
    public void setTypeface(TextView view, String family, int typefaceStyle) {
        Typeface typeface = getTypeface(family);
        if (typeface != null) {
            view.setTypeface(typeface, typefaceStyle);
        }
    }

    private synchronized Typeface getTypeface(String family) {
        String path = family.contains("/") ? family
                : family.contains(".") ? "fonts/" + family : "fonts/" + family + ".ttf";
        Typeface typeface = typefaces.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
                typefaces.put(path, typeface);
            } catch (RuntimeException e) {
                Log.w(TAG, "No font asset " + path + ": " + e.getMessage());
            }
        }
        return typeface;
    }
}
