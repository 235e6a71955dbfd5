/*
 * Animates three dots: createAnimators builds one scale and one alpha animator per dot, and each
 * animator writes its current value into that dot's slot in the shared arrays and invalidates.
 * drawFrame reads those arrays on every frame. Each cycle lasts 700 ms and repeats forever. The
 * middle dot starts right away, while the outer two start 350 ms later, half a cycle behind.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import ui.animation.AnimatorDrawable;

/**
 * Draws three dots that pulse in scale and alpha.
 */
public class BouncingDotsDrawable extends AnimatorDrawable {

    private float[] dotScales = new float[] {1f, 1f, 1f};
    int[] dotAlphas = new int[] {255, 255, 255};

    @Override
    public void drawFrame(Canvas canvas, Paint paint) {
        // Example with a width of 68: outerR = (68 - 8) / 6 = 10 and innerR = 20, so startingX =
        // 34 - 24 = 10. The dot centres fall at 10, 34 and 58, filling the width exactly with 4 px
        // gaps.
        final float outerR = (getBoundsWidth() - 8f) / 6f;
        final float innerR = 2 * outerR;

        final float startingX = (getBoundsWidth() / 2) - (innerR + 4f);
        final float centerY = getBoundsHeight() / 2;

        // Draw three dots.
        for (int i = 0; i < 3; i++) {
            // Saving and restoring keeps one dot's translate and scale from carrying over to the
            // next.
            canvas.save();
            canvas.translate(innerR * i + startingX + i * 4f, centerY);

            final float scale = dotScales[i];
            canvas.scale(scale, scale);

            paint.setAlpha(dotAlphas[i]);
            canvas.drawCircle(0, 0, outerR, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // The outer dots share a delay, so they pulse together while the middle dot pulses
        // opposite them.
        final int[] delays = new int[] {350, 0, 350};

        for (int i = 0; i < 3; i++) {
            final int dotIndex = i;
            // Scale dips from full size to 0.75 and back, and alpha from 255 to 51 and back, over
            // the same 700 ms.
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1f, 0.75f, 1f);
            scaleAnimator.setDuration(700);
            scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimator.setStartDelay(delays[i]);
            setAnimatorUpdateListener(scaleAnimator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // dotIndex is a final copy of the loop variable, so each listener updates its
                    // own dot.
                    dotScales[dotIndex] = (Float) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });

            ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 51, 255);
            alphaAnimator.setDuration(700);
            alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnimator.setStartDelay(delays[i]);
            setAnimatorUpdateListener(alphaAnimator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    dotAlphas[dotIndex] = (Integer) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });

            animators.add(scaleAnimator);
            animators.add(alphaAnimator);
        }

        return animators;
    }
}
