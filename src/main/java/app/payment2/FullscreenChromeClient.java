/*
 * Shows a WebView's full-screen custom view, such as playing video, by laying it over the hosting
 * fragment's activity window. onShowCustomView adds the view to the decor view and records the
 * system UI flags, requested orientation and callback before switching to immersive full screen.
 * onHideCustomView removes the view, restores both saved values and then notifies the callback. A
 * non-null customView marks that a view is showing, and each step needs the fragment to be
 * attached to an activity.
 */
package app.payment2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class FullscreenChromeClient extends WebChromeClient {
    /**
     * The activity is looked up on every call because getActivity() returns null once the fragment
     * is detached.
     */
    private Fragment fragment;

    public FullscreenChromeClient(Fragment fragment) {
        this.fragment = fragment;
    }

    private View customView;
    private int originalSystemUiVisibility;
    private int originalOrientation;
    private CustomViewCallback customViewCallback;

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Without an activity there are no resources to decode from, so WebView gets no poster.
        if (fragment.getActivity() == null) {
            return null;
        }
        return BitmapFactory.decodeResource(fragment.getActivity().getApplicationContext().getResources(), 2130837573);
    }


    @Override
    public void onHideCustomView() {
        // Checking customView makes a repeated hide a no-op. customViewCallback is set together
        // with customView, so it is non-null here.
        if (fragment.getActivity() != null && this.customView != null) {
            ((FrameLayout) fragment.getActivity().getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            fragment.getActivity().setRequestedOrientation(originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }
    }


    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {

        // if a view is already shown, hide it instead of showing the new one
        if (customView != null) {
            onHideCustomView();
            return;
        }

        // Set only with an attached activity, so a detached show leaves no view marked as shown.
        if (fragment.getActivity() != null) {
            customView = view;
            // Saved before immersive flags are applied so that onHideCustomView can put the window
            // back as it was.
            originalSystemUiVisibility = fragment.getActivity().getWindow().getDecorView().getSystemUiVisibility();
            originalOrientation = fragment.getActivity().getRequestedOrientation();

            customViewCallback = callback;

            ((FrameLayout) fragment.getActivity().getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);

        }

    }
}
