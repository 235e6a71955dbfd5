/*
 * Measures the on-screen keyboard height with an invisible popup window that is zero pixels wide
 * and full height, and that resizes when the keyboard opens. On each layout pass of the popup's
 * content, the bottom of the visible frame is compared with the largest bottom seen so far, and
 * the difference goes to the listener. Callers construct the provider, set a listener and call
 * show(); both setter and show() return this for chaining.
 */
package com.tt.order.core.utils.others;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The keyboard height provider, this class uses a PopupWindow, to calculate the window height when
 * the floating keyboard is opened and closed.
 */
public class HeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {


    private Activity activity;
    private HeightListener heightListener;
    private View contentView;
    /**
     * The largest visible-frame bottom seen so far. It starts at 0 and only grows, so after one
     * layout with the keyboard closed it holds the keyboard-closed bottom.
     */
    private int maxHeight;

    /**
     * Construct a new HeightProvider; call {@link #show()} to attach it.
     */
    public HeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        this.contentView = new View(activity);
        setContentView(contentView);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED makes the popup's window shrink above
        // the keyboard, which is what changes the frame measured in onGlobalLayout.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public HeightProvider show() {
        if (!isShowing()) {
            final View decorView = activity.getWindow().getDecorView();
            // Posting waits until the decor view is attached; showing a popup against a view that
            // has no window token throws.
            decorView.post(() -> showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0));
        }
        return this;
    }

    public HeightProvider setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int bottom = rect.bottom;
        if (bottom > maxHeight) {
            maxHeight = bottom;
        }
        // Example: the first layout gives bottom 1920, so maxHeight becomes 1920 and the height is
        // 0; with the keyboard up the bottom is 1100, giving 820.
        int keyboardHeight = maxHeight - bottom;

        if (heightListener != null) {
            heightListener.onHeightChanged(keyboardHeight);
        }
    }

    public interface HeightListener {
        void onHeightChanged(int height);
    }
}
