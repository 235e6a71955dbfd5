/*
 * Draws a scratch-off cover and erases it to transparency along the user's finger path. The cover
 * lives in an offscreen bitmap that resetBitmap fills with the scratch drawable or plain gray.
 * onTouchEvent adds each move to a Path and strokes it into that bitmap with a CLEAR paint, and
 * onDraw copies the bitmap to the screen. While a ScratchListener is set, each move samples the
 * bitmap to estimate how much is cleared and reports start, progress or completion. onSizeChanged
 * has to run before touches or draws, because it creates the bitmap, path and paints they use.
 */
package com.tt.util.scratchview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.danbro.app.R;

class ScratchCard extends View {

    private boolean touchEnabled;

    private Path path;
    private Paint bitmapPaint;
    private Paint strokePaint;

    private ScratchCardInterface cardInterface;
    private ScratchListener scratchListener;
    private Drawable rectDrawable;
    private float strokeWidth;

    private float pointerX;
    private float pointerY;

    private int threshold;

    private boolean revealed;

    ScratchCard(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        initAttributes(context, attrs);
    }

    private Bitmap bm;

    private Canvas bitmapCanvas;

    private void initAttributes(Context context, AttributeSet attrs) {

        // Defaults apply when the XML omits an attribute: a 30 dp stroke, a threshold of 100
        // percent, touch enabled, and no drawable, in which case resetBitmap paints the cover
        // gray.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScratchCard);
        rectDrawable = ta.getDrawable(R.styleable.ScratchCard_scratchDrawable);
        strokeWidth = ta.getDimension(R.styleable.ScratchCard_scratchStrokeWidth, DimensionUtils.dpToPx(context, 30));
        threshold = ta.getInteger(R.styleable.ScratchCard_scratchThreshold, 100);
        touchEnabled = ta.getBoolean(R.styleable.ScratchCard_scratchTouchEnabled, true);

        ta.recycle();

    }

    /**
     * Bitmap.createBitmap throws on a zero width or height, which is why show and
     * onAttachedToWindow check the size first. Clearing revealed lets a fresh cover complete
     * again.
     */
    private void resetBitmap() {
        if (bm != null) {
            bm.recycle();
        }

        bm = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bm);
        revealed = false;

        if (rectDrawable != null) {
            rectDrawable.setBounds(0, 0, bm.getWidth(), bm.getHeight());
            rectDrawable.draw(bitmapCanvas);
        } else {
            bitmapCanvas.drawColor(Color.rgb(192, 192, 192));
        }
    }

    /**
     * Completion fires once per cover, because revealed stays true until the next resetBitmap.
     * Nothing fires when no ScratchListener is set. The card interface is told before the
     * listener.
     */
    private void onScratchComplete() {
        if (scratchListener != null) {
            if (revealed) {
                return;
            }
            revealed = true;
            if (cardInterface != null) {
                cardInterface.onComplete();
            }
            scratchListener.onScratchRevealed();
        }
    }

    public void show() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        setVisibility(VISIBLE);
        resetBitmap();
        invalidate();
    }

    public void setScratchListener(ScratchListener scratchListener) {
        this.scratchListener = scratchListener;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setCardInterface(ScratchCardLayout cardInterface) {
        this.cardInterface = cardInterface;
    }

    /**
     * Set the drawable that covers the card
     *
     * @param foreground Drawable
     */
    public void setScratchDrawable(Drawable foreground) {
        // The new drawable takes effect only on the next resetBitmap, through show or a size
        // change; the current cover is not redrawn.
        rectDrawable = foreground;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    private Bitmap overlayBitmap;

    /**
     * Set an overlay bitmap for the view
     *
     * @param bitmap overlay bitmap
     */
    public void setOverlay(Bitmap bitmap) {
        this.overlayBitmap = bitmap;
    }


    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(strokeWidth);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (bm == null && getWidth() > 0 && getHeight() > 0) {
            resetBitmap();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (bm != null) {
            bm.recycle();
            bm = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bm, 0, 0, bitmapPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);

        // Any size change, including the first layout, replaces the cover with a fresh one and
        // discards scratch progress.
        resetBitmap();

        if (path == null) {
            path = new Path();
        }

        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setDither(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setFilterBitmap(true);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeWidth(strokeWidth);
            // CLEAR mode makes every stroked pixel fully transparent. That reveals what lies
            // behind the view, and it is the pixel value 0 that the progress count looks for.
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        if (bitmapPaint == null) {
            bitmapPaint = new Paint();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true even when disabled still consumes the gesture.
        if (!touchEnabled) {
            return true;
        }

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - pointerX);
                float dy = Math.abs(y - pointerY);
                // Moves under 4 px on both axes add no segment. Each curve ends at the midpoint
                // between the last and current points, which smooths the line.
                if (dx >= 4 || dy >= 4) {
                    path.quadTo(pointerX, pointerY, (x + pointerX) / 2, (y + pointerY) / 2);
                }

                if (scratchListener != null) {
                    int width = bm.getWidth();
                    int height = bm.getHeight();
                    int dividier = 3;
                    int sampleSize = width * height;
                    int emptySize = 0;

                    // Sample every third pixel in both directions and count the cleared ones
                    for (int i = 0; i < width; i = i + dividier) {
                        for (int j = 0; j < height; j = j + dividier) {
                            int pixel = bm.getPixel(i, j);
                            if (pixel == 0) {
                                emptySize++;
                            }
                        }
                    }

                    // Each sample stands for a 3x3 block, so the clear count is scaled by 9
                    // against all pixels. A 300x300 card with 4,500 of 10,000 samples clear gives
                    // 4500/90000*9*100 = 45. A width or height that is not a multiple of 3 can
                    // push the figure past 100.
                    float perc = ((float) emptySize / sampleSize) * (dividier * dividier) * 100;
                    int perce = (int) perc;

                    // The branch order matters. Values 1 to 4 report started even when the
                    // threshold is lower. Exactly 100, or anything at or above the threshold,
                    // completes. Everything else, including 0, is reported as progress.
                    if (perce < 5 && perce != 0) {
                        scratchListener.onScratchStarted();
                    } else if (perce == 100) {
                        onScratchComplete();
                    } else if (perce >= threshold) {
                        onScratchComplete();
                    } else {
                        scratchListener.onScratchProgress((ScratchCardLayout) getParent(), perce);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                break;
        }

        // Every event strokes the whole current path into the bitmap, and stroking already cleared
        // pixels again changes nothing.
        bitmapCanvas.drawPath(path, strokePaint);
        pointerX = x;
        pointerY = y;
        invalidate();
        return true;
    }


    /**
     * Runs once per reveal, before the listener's onScratchRevealed.
     */
    interface ScratchCardInterface {
        void onComplete();
    }
}
