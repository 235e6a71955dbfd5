/*
 * Base for a Drawable that animates through ValueAnimators a subclass supplies, and paints itself
 * with one shared Paint. On the first call, start builds the animators through createAnimators.
 * Each start attaches any listener registered with setAnimatorUpdateListener, starts the animators
 * and redraws. stop detaches all update listeners and ends started animators, so listeners are
 * attached again on each start. Bounds changes are copied into bounds, which drawFrame
 * implementations read through getBoundsWidth and getBoundsHeight.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class AnimatorDrawable extends Drawable implements Animatable
{
        /**
         * Shared zero-size Rect used until the first bounds change; setRect replaces bounds with a
         * new Rect rather than changing this one.
         */
        private static final Rect EMPTY_BOUNDS;
        private ArrayList<ValueAnimator> animators;
        /**
         * Set after the first createAnimators call even if it returned null, so createAnimators
         * runs at most once per drawable.
         */
        private boolean animatorsInitialized;
        /**
         * Listener per animator, kept so it can be attached again after stopAnimators removes all
         * update listeners.
         */
        private HashMap<ValueAnimator, AnimatorUpdateListener> updateListeners;
        private int alpha;
        protected Rect bounds;
        private Paint paint;
        
        public AnimatorDrawable() {
                this.updateListeners = new HashMap<ValueAnimator, AnimatorUpdateListener>();
                this.alpha = 255;
                this.bounds = AnimatorDrawable.EMPTY_BOUNDS;
                this.paint = new Paint();
                // Default color -1, opaque white as an ARGB int, until setColor changes it.
                this.paint.setColor(-1);
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setAntiAlias(true);
        }
        
        private void initAnimators() {
                if (!this.animatorsInitialized) {
                        this.animators = this.createAnimators();
                        this.animatorsInitialized = true;
                }
        }
        
        // Only the first animator is checked.
        private boolean hasStartedAnimator() {
                final Iterator<ValueAnimator> iter = this.animators.iterator();
                // An empty list counts as not started.
                if (iter.hasNext()) {
                        final ValueAnimator animator = iter.next();
                        return animator.isStarted();
                }
                return false;
        }
        
        private void startAnimators() {
                for (int i = 0; i < this.animators.size(); ++i) {
                        final ValueAnimator animator = this.animators.get(i);
                        // Animators with no registered listener are started with none attached.
                        final AnimatorUpdateListener listener = this.updateListeners.get(animator);
                        if (listener != null) {
                                animator.addUpdateListener(listener);
                        }
                        animator.start();
                }
        }
        
        private void stopAnimators() {
                if (this.animators != null) {
                        for (final ValueAnimator animator : this.animators) {
                                if (animator == null) {
                                        continue;
                                }
                                // Animators that are not started are skipped and keep their
                                // listeners.
                                if (!animator.isStarted()) {
                                        continue;
                                }
                                // Listeners are removed before end, so the final value that end
                                // sets is not delivered to them.
                                animator.removeAllUpdateListeners();
                                animator.end();
                        }
                }
        }
        
        public abstract ArrayList<ValueAnimator> createAnimators();
        
        public abstract void drawFrame(final Canvas p0, final Paint p1);
        
        /**
         * Takes effect at the next start, since listeners are attached only in startAnimators.
         */
        public void setAnimatorUpdateListener(final ValueAnimator animator, final AnimatorUpdateListener listener) {
                this.updateListeners.put(animator, listener);
        }
        
        public int getBoundsHeight() {
                return this.bounds.height();
        }
        
        /**
         * The subclass draws each frame with the shared paint, so setColor affects every following
         * frame.
         */
        public void draw(final Canvas canvas) {
                this.drawFrame(canvas, this.paint);
        }
        
        public int getBoundsWidth() {
                return this.bounds.width();
        }
        
        public int getAlpha() {
                return this.alpha;
        }
        
        /**
         * Public entry to invalidateSelf for code outside the Drawable, such as update listeners.
         */
        public void invalidate() {
                this.invalidateSelf();
        }
        
        public void setColor(final int color) {
                this.paint.setColor(color);
        }
        
        /**
         * Returns false if called before start, since animators stays null until initAnimators runs.
         */
        public boolean isRunning() {
                if (this.animators == null) {
                        return false;
                }
                final Iterator<ValueAnimator> iter = this.animators.iterator();
                if (iter.hasNext()) {
                        final ValueAnimator animator = iter.next();
                        return animator.isRunning();
                }
                return false;
        }
        
        /**
         * Coordinates are left, top, right, bottom; width is ex minus sx, so setRect(10, 20, 110,
         * 70) gives 100 by 50.
         */
        public void setRect(final int sx, final int sy, final int ex, final int ey) {
                this.bounds = new Rect(sx, sy, ex, ey);
        }
        
        public void setRectFromBounds(final Rect rect) {
                this.setRect(rect.left, rect.top, rect.right, rect.bottom);
        }
        
        protected void onBoundsChange(final Rect rect) {
                super.onBoundsChange(rect);
                this.setRectFromBounds(rect);
        }
        
        public void setAlpha(final int alpha) {
                this.alpha = alpha;
        }
        
        public void setColorFilter(final ColorFilter colorFilter) {
        }
        
        public int getOpacity() {
                // Frames may be partly transparent, so report translucent.
                return PixelFormat.TRANSLUCENT;
        }
        
        public void start() {
                // Builds the animators on the first start only.
                this.initAnimators();
                // createAnimators may return null; start then does nothing on this and every later
                // call.
                if (this.animators == null) {
                        return;
                }
                // If the first animator is already started, a repeated start is ignored and
                // listeners are not attached twice.
                if (this.hasStartedAnimator()) {
                        return;
                }
                this.startAnimators();
                this.invalidateSelf();
        }
        
        public void stop() {
                this.stopAnimators();
        }
        
        static {
                EMPTY_BOUNDS = new Rect();
        }
}
