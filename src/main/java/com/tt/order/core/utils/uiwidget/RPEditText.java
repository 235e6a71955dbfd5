/*
 * Edit text that takes a font from the fontName XML attribute when inflated, and can switch fonts
 * later through setTypeFace(String). Both paths go through AppUtils.getTypeface.
 */
package com.tt.order.core.utils.uiwidget;

import app.util.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.danbro.app.R;

public class RPEditText extends AppCompatEditText {

    /**
     * The construction context, kept so that setTypeFace can look up fonts after inflation.
     */
    Context context;

    public RPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontView,
                0, 0);

        String fontName = a.getString(R.styleable.CustomFontView_fontName);
        boolean limitLength = a.getBoolean(R.styleable.CustomFontView_limitLength, false);
        if (fontName != null) {
            Typeface myTypeface = AppUtils.getTypeface(fontName, context);
            if (myTypeface != null) {
                setTypeface(myTypeface);
            }
        }
        a.recycle();

    }

    /**
     * Leaves the typeface unchanged when the name is null or AppUtils returns no typeface.
     */
    public void setTypeFace(String fontName) {
        if (fontName != null) {
            Typeface myTypeface = AppUtils.getTypeface(fontName, context);
            if (myTypeface != null) {
                setTypeface(myTypeface);
            }
        }
    }
}
