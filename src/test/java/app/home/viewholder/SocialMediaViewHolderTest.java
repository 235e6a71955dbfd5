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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Job C.19: the Home feed lists the social-media links the servers' stand-in serves side by side, and a tap opens one in an external viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialMediaViewHolderTest {

    @Test
    public void eachLinkShowsAndTheLastOpensInAViewer() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        ActivityController<BaseHomeActivity> shell = HomeData.launch();
        View root = shell.get().getWindow().getDecorView();
        assertTrue(UserRun.until(() -> {
            RecyclerView feed = UserRun.firstList(root); // the user scrolls Home's feed to its end
            if (feed != null) feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            RecyclerView links = root.findViewById(R.id.feedList);
            return links != null && links.getChildCount() == 3 && links.isShown();
        }));
        RecyclerView links = root.findViewById(R.id.feedList);
        for (int i = 1; i < 3; i++) { // each icon shows apart from the one before it
            assertTrue(links.getChildAt(i).findViewById(R.id.w0).getLeft() + links.getChildAt(i).getLeft()
                    > links.getChildAt(i - 1).findViewById(R.id.w0).getRight() + links.getChildAt(i - 1).getLeft());
        }

        UserRun.tap(links.getChildAt(2));
        UserRun.png(links, "social-row.png");
        Intent opened = shadowOf(shell.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(HomeData.text("socialMediaLinks", 2, "link"), opened.getDataString());
        shell.pause().stop().destroy();
    }
}
