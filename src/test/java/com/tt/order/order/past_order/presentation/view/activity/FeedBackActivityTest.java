/*
 * Follows the product-survey push through DeepLinkActivity, takes the intent it starts and
 * launches that as FeedBackActivity. It then finds the WebView by walking the window's view tree
 * and checks that the survey URL was loaded. Finally it hands the web client a closing-page URL
 * and expects the activity to finish.
 */
package com.tt.order.order.past_order.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.rp.main.presentation.view.DeepLinkActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product-survey push opens the web survey, and its closing page ends the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void surveyLoadsAndItsClosingPageFinishes() {
        String survey = "https://survey.example/form?id=5";
        // The survey push as the notification tap hands it to DeepLinkActivity, which starts the survey.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)
                .putExtra("type", "product_survay_feedback").putExtra("Feedback_Url", survey);
        // create() alone runs DeepLinkActivity's onCreate, which starts the next activity;
        // getNextStartedActivity reads that intent back.
        Intent push = shadowOf(Robolectric.buildActivity(DeepLinkActivity.class, tap).create().get()).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), push.getComponent().getClassName());
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = find(activity.getWindow().getDecorView());
        assertEquals(survey, shadowOf(web).getLastLoadedUrl());

        // A true result means the client handles the closing page itself instead of letting the
        // WebView load it; the finish shows only after the looper idles.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.closing-page.example/portal/"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search from the decor view that returns the first WebView found, or null when
     * none exists.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
