/*
 * Button whose font is managed through the shared FontUtils instance. Each constructor passes its
 * XML attributes, or null when built in code, and its default style to init. setFont changes the
 * font later, from a string or from a string resource id.
 */
package com.syrino.fontutils;

import android.content.Context;
import android.util.AttributeSet;

import com.syrino.fontutils.fonts.FontUtils;

public class Button extends android.widget.Button {

    public Button(Context context) {
        super(context);

        init(null, 0);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    public Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    public Button init(AttributeSet attrs, int defStyle) {
        // Clearing the will-not-draw flag keeps onDraw being called for this view.
        setWillNotDraw(false);

        FontUtils.getInstance(getContext())
                .load(this, attrs, defStyle);

        return this;
    }

    public void setFont(int styleId, int typefaceStyle){
        setFont(getResources().getString(styleId), typefaceStyle);
    }

    public void setFont(String style, int typefaceStyle){
        FontUtils.getInstance(getContext())
                .setTypeface(this, style, typefaceStyle);
    }
}
