/*
 * Custom view that draws a vertical line of round dots down its horizontal center, with color, dot
 * radius and spacing taken from app resources. The paint is built once in the constructor and
 * reused on every draw.
 */
package com.tt.order.core.utils.others;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.danbro.app.R;

public class DottedLine extends View {
    private Paint dotPaint;

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        Resources resources = getResources();
        dotPaint = new Paint();
        dotPaint.setColor(resources.getColor(R.color.dotted_line_color));
        int dotRadius = resources.getDimensionPixelSize(R.dimen.dot_radius);
        int dotSpacing = resources.getDimensionPixelSize(R.dimen.dot_spacing);
        dotPaint.setStyle(Paint.Style.FILL);

        Path circle = new Path();
        circle.addCircle(0, 0, dotRadius, Path.Direction.CW);
        // The circle is stamped every dotSpacing pixels along the line, starting at phase 0; for
        // example, radius 2px and spacing 8px give 4px-wide dots with 4px gaps.
        dotPaint.setPathEffect(new PathDashPathEffect(circle, dotSpacing, 0, PathDashPathEffect.Style.ROTATE));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Forces software rendering for this view so the path effect is drawn, since hardware
            // acceleration does not render it on older platforms.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The x position uses integer division, so an odd width such as 11px puts the line at x =
        // 5, half a pixel left of true center.
        canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), dotPaint);
    }

}
