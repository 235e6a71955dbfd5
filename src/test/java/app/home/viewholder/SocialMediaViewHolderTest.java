package app.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job C.19: the Home feed lists the social-media links the servers' stand-in serves, and a tap opens one in an external viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SocialMediaViewHolderTest {

    @Test
    public void aLinkOpensInAViewer() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        ActivityController<BaseHomeActivity> shell = Robolectric.buildActivity(BaseHomeActivity.class).setup();
        View root = shell.get().getWindow().getDecorView();
        assertTrue(UserRun.until(() -> {
            RecyclerView links = root.findViewById(R.id.feedList);
            return links != null && links.getChildCount() > 0 && links.getChildAt(0).isShown();
        }));
        RecyclerView links = root.findViewById(R.id.feedList);

        UserRun.tap(links.getChildAt(0));
        Intent opened = shadowOf(shell.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(HomeData.text("socialMediaLinks", 0, "link"), opened.getDataString());
        shell.pause().stop().destroy();
    }
}
