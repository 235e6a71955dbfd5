/*
 * The first test drives MoreViewModel2 directly. The login flag, saved through SessionStore,
 * decides the button text, while setLoading blanks and disables the button and shows progress. The
 * second test launches BaseHomeActivity as a logged-in member, opens the More tab and taps menu
 * rows by adapter position. It reads the activity each tap starts from the shadow activity's queue
 * of started intents.
 */
package app.viewmodel4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import app.ui.binding.AbstractListBinding;
import app3.MainApplication;
import com.danbro.app.R;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.home.presentation.view.fragments.MoreScreen;
import com.rp.main.UserRun;
import com.rp.profile.presentation.view.activity.ProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** While the logout request runs the More button is blank and disabled; afterwards it reads what the session allows next. */
@RunWith(RobolectricTestRunner.class)
public class MoreViewModel2Test {

    @Test
    public void buttonIsLockedDuringLogoutAndFollowsTheSessionAfter() {
        UserSession session = SessionStore.INSTANCE.getSession();
        session.setLogin(true);
        // Saved before the view model is created, since its first message already reads Logout.
        SessionStore.INSTANCE.saveSession(session);
        MoreScreen screen = new MoreScreen();
        MainApplication.getAppContext().getHomeComponent().injectMoreScreen(screen);
        MoreViewModel2 viewModel = screen.getViewModelFactory().create(MoreViewModel2.class);
        assertEquals("Logout", viewModel.getMessage().getValue());

        viewModel.setLoading(true);
        assertEquals("", viewModel.getMessage().getValue());
        assertFalse(viewModel.getButtonEnabled().getValue());
        assertEquals(View.VISIBLE, (int) viewModel.getProgressVisibility().getValue());

        // Saving a logged-out session before setLoading(false) makes the restored text follow it:
        // Login, where Logout showed before loading.
        session.setLogin(false);
        SessionStore.INSTANCE.saveSession(session);
        viewModel.setLoading(false);
        assertEquals("Login", viewModel.getMessage().getValue());
        assertTrue(viewModel.getButtonEnabled().getValue());
        assertEquals(View.GONE, (int) viewModel.getProgressVisibility().getValue());
    }

    /** The More tab's entries carry the titles its click handler matches: a member's first opens the profile, the ninth the gift cards. */
    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        UserSession session = SessionStore.INSTANCE.getSession();
        session.setLogin(true);
        SessionStore.INSTANCE.saveSession(session);
        BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class).setup().get();
        UserRun.tap(activity.findViewById(R.id.menu_more));
        // Idling lets navigation to the More screen complete before the host is queried.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The More screen is the nav host's primary navigation fragment, reached through its child
        // fragment manager.
        MoreScreen more = (MoreScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView menu = ((AbstractListBinding) DataBindingUtil.getBinding(more.requireView())).recyclerView;
        // findViewHolderForAdapterPosition returns null for every row until the RecyclerView is
        // laid out.
        UserRun.until(() -> menu.findViewHolderForAdapterPosition(0) != null); // laid out in the window

        UserRun.tap(menu.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Holders exist only for rows that are laid out, so row 8 (the ninth) is scrolled to
        // before waiting for its holder.
        menu.scrollToPosition(8); // a user scrolls down to it
        UserRun.until(() -> menu.findViewHolderForAdapterPosition(8) != null);
        UserRun.tap(menu.findViewHolderForAdapterPosition(8).itemView);
        // getNextStartedActivity takes each started intent in turn, so this reads the gift-card
        // start, not the profile start already taken.
        assertEquals(GiftCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
