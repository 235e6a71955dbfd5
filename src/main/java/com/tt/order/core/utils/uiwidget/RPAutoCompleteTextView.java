/*
 * Auto-complete text view that applies a font named by the fontName XML attribute, loading it from
 * the app's assets/fonts folder. If the attribute is missing or the font cannot be loaded, the
 * default typeface stays.
 */
package com.tt.order.core.utils.uiwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.danbro.app.R;

public class RPAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public RPAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontView,
                0, 0);

        String fontName = a.getString(R.styleable.CustomFontView_fontName);

        if (fontName != null) {
            Typeface myTypeface = createTypeface(fontName, context);
            if (myTypeface != null) {
                setTypeface(myTypeface);
            }
        }
        a.recycle();
    }

    private Typeface createTypeface(String fontName, Context context) {
        Typeface myTypeface = null;
        try {
            // The name is taken as a path under fonts/, so "Roboto-Bold.ttf" loads
            // assets/fonts/Roboto-Bold.ttf; it must include the file extension.
            myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
        } catch (Exception ignored) {

        }
        return myTypeface;
    }

}
