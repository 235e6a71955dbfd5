/*
 * Button that sets its typeface from the fontName XML attribute through AppUtils.getTypeface. It
 * keeps the default when the attribute is absent or the lookup returns null.
 */
package com.tt.order.core.utils.uiwidget;

import app.util.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.danbro.app.R;

public class RPButton extends AppCompatButton {
    public RPButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontView,
                0, 0);

        String fontName = a.getString(R.styleable.CustomFontView_fontName);

        if (fontName != null) {
            Typeface myTypeface = AppUtils.getTypeface(fontName, context);
            if (myTypeface != null) {
                setTypeface(myTypeface);
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read after this point.
        a.recycle();
    }
}
