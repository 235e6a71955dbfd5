/*
 * Image view that loads a fixed animated GIF drawable into itself through Glide while it is being
 * constructed from XML.
 */
package com.tt.order.core.utils.others;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import com.danbro.app.R;

public class GlideGifUtil extends AppCompatImageView {

    public GlideGifUtil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setGifImage(context);
    }

    public GlideGifUtil(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGifImage(context);
    }

    private void setGifImage(Context context) {
        try {
            Glide.with(context).asGif()
                    .load(R.drawable.animated_gif)
                    .into(this)
                    .clearOnDetach();

        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }
}
