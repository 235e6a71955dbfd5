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
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The Home feed lists the social-media links the servers' stand-in serves side by side, and a tap opens one in an external viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialMediaViewHolderTest {

    @Test
    public void eachLinkShowsAndTheLastOpensInAViewer() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        ActivityController<BaseHomeActivity> shell = HomeData.launch();
        View root = shell.get().getWindow().getDecorView();
        // The third link stands still clear of the toolbar (at the window's top): the app shows the links twice (the
        // servers' answer, then the copy it stored), and the second rebuilds the row, on a busy machine after they showed.
        assertTrue(UserRun.until(UserRun.steady(() -> {
            RecyclerView feed = UserRun.firstList(root); // the user scrolls Home's feed to its end
            if (feed != null) feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            RecyclerView links = root.findViewById(R.id.feedList);
            List<Object> third = links == null || links.getChildCount() != 3 ? null : UserRun.place(links.getChildAt(2));
            return third != null && (int) third.get(2) >= root.findViewById(R.id.homeToolbar).getBottom() ? third : null;
        })));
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
