/*
 * Text view that sets its typeface from the fontName XML attribute via AppUtils.getTypeface. It
 * leaves the default in place when no name is given or no typeface comes back.
 */
package com.tt.order.core.utils.uiwidget;

import app.util.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingMethods;

import com.danbro.app.R;

/**
 * The empty list declares no data-binding setter mappings for this view.
 */
@BindingMethods({
})
public class RPTextView extends AppCompatTextView {

    public RPTextView(Context context, AttributeSet attrs) {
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
        a.recycle();
    }

}
