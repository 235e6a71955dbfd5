/*
 * Checks that HomeActivity, launched with the news_details fragment name and a press release in
 * the PRESS_DATA extra, puts a ShareFragment in its fragment container. That page shows the
 * release's title, its publish timestamp reformatted to day.month.year, and its HTML content
 * loaded unchanged into the web view.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.pressrelease.PressReleaseResponse;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** news_details with a press release shows its title, date and content. */
@RunWith(RobolectricTestRunner.class)
public class ShareFragmentTest {

    @Test
    public void showsThePressRelease() {
        // Gson builds the release from JSON, so the test sets only the fields the page reads and
        // nothing else.
        PressReleaseResponse.PressRelease press = new Gson().fromJson("{\"pressReleaseOid\":2,\"title\":\"New menu\","
                + "\"content\":\"<p>Ten new cakes</p>\",\"publishFromDate\":\"2026-03-05 10:00:00\"}", PressReleaseResponse.PressRelease.class);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "news_details").putExtra("PRESS_DATA", press);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ShareFragment page = (ShareFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        assertEquals("New menu", page.binding.titleText.getText().toString());
        // The date part of the publish timestamp is expected as two-digit day, two-digit month and
        // four-digit year, joined by dots; the time of day is dropped.
        assertEquals("05.03.2026", page.binding.urlText.getText().toString());
        assertEquals("<p>Ten new cakes</p>", shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data);
    }
}
