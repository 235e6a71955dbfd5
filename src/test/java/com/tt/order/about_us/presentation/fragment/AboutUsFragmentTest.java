/*
 * Opens the home shell with no session, taps About us under More and takes the about-us page as
 * the nav host's primary navigation fragment. The checks then read the HTML the page's WebView
 * received, the title text and the Share action, whose chooser wraps a text intent. The WebView
 * content is compared with the about-us entry HomeData holds.
 */
package com.tt.order.about_us.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** More's About us opens the about-us page, titled, which loads the stand-in's "About Us" entry in its WebView, and its Share shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutUsFragmentTest {

    @Test
    public void showsTheAboutUsEntryAndSharesIt() throws Exception {
        // The device is set up and the session forgotten before launch, so home opens logged out.
        UserRun.device();
        HomeData.forgetSession();
        BaseHomeActivity home = HomeData.launch().get();
        UserRun.tap(LoginRun.moreEntry(home, home.getString(R.string.aboutUs)));
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AboutUsFragment page = (AboutUsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // The page loads its WebView asynchronously; the shadow records the last
        // loadDataWithBaseURL call, which stays null until then.
        UserRun.until(() -> shadowOf(page.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals(HomeData.text("aboutUs", 1, "content"), shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data);
        assertTrue(page.binding.titleText.isShown());
        assertEquals(home.getString(R.string.aboutUs), page.binding.titleText.getText().toString());
        UserRun.png(page.binding.shareButton, "about-us.png");

        // The Share label is searched in the button's parent, since the word may sit beside the
        // button rather than in it.
        assertTrue(UserRun.texts((View) page.binding.shareButton.getParent()).contains(home.getString(R.string.share)));
        UserRun.tap(page.binding.shareButton);
        // Share starts a chooser, so the shared text is read from the intent it wraps under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // trim ignores whitespace around the shared text.
        assertEquals("Danbro has baked breads, cakes and savouries in Lucknow since 1965.", share.getStringExtra(Intent.EXTRA_TEXT).trim());
    }
}
