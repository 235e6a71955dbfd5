/*
 * Two tests launch the home shell as a guest after clearing SessionStore's cached session. The
 * first waits for the Home toolbar's binding, draws an image of the screen, taps the logged-out
 * layout, and checks the login intent and its COMING_FROM extra. The second finds HomeFragment by
 * searching nested fragment managers and gets its HomeViewModel through the same
 * ViewModelProvider. It records each result's error event and waits for the feed's own loads to
 * settle. It then pushes a failed NEWS result and waits for the stored-news and social-links
 * events that follow.
 */
package com.rp.home.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import app.result2.AuthResult;
import app.state.UiEvent;
import app.viewmodel4.HomeViewModel;
import com.rp.home.presentation.view.BaseHomeActivity;
import app.ui.binding.AbstractToolbarBinding;
import com.rp.home.HomeData;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A guest's Home toolbar shows the login icon, which opens the login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    @Test
    public void theToolbarsLoginIconOpensTheLogin() throws Exception {
        UserRun.device();
        // Without this, SessionStore would keep an earlier test's session, and the toolbar might
        // not show the guest state.
        HomeData.forgetSession();
        View root = HomeData.launch().get().getWindow().getDecorView();
        // Waits until the toolbar binding is found and its root is shown, so the tap below hits a
        // visible view.
        AbstractToolbarBinding toolbar = HomeData.shown(root, AbstractToolbarBinding.class);
        UserRun.png(root, "home-guest.png");

        UserRun.tap(toolbar.logedOutLayout);
        Intent login = UserRun.nextActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // HomeLogin tells the login screen that it was opened from Home's toolbar.
        assertEquals("HomeLogin", login.getStringExtra("COMING_FROM"));
    }

    /** A news answer that fails (a server error, not a 400) moves Home's feed on to the stored news and then the social links (it stopped there). */
    @Test
    public void aFailedNewsAnswerMovesTheFeedOn() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        BaseHomeActivity activity = HomeData.launch().get();
        // Asking ViewModelProvider on the HomeFragment itself returns the view model instance that
        // the fragment observes.
        HomeViewModel feed = new ViewModelProvider(home(activity.getSupportFragmentManager())).get(HomeViewModel.class);
        List<UiEvent> sections = new ArrayList<>();
        // Each result is reduced to its error event, and a null result is recorded as null.
        feed.getApiResponse().observeForever(result -> sections.add(result == null ? null : result.error));
        assertTrue(UserRun.until(UserRun.steady(() -> sections.size()))); // the feed's own chain has run
        // Only events after the pushed failure count, so everything recorded while the feed
        // settled is dropped.
        sections.clear();

        // The failed result is set directly on the LiveData, as if the NEWS request had come back
        // with an error.
        feed.getApiResponse().setValue(AuthResult.failure("", UiEvent.NEWS));
        // When the wait fails, the assertion message lists every event recorded.
        assertTrue(sections.toString(), UserRun.until(() -> sections.contains(UiEvent.UNSEC_NEWS) && sections.contains(UiEvent.UNSEC_SOCIAL_MEDIA_LINKS)));
    }

    /**
     * Depth-first search through each fragment and its child fragments; it returns null when no
     * HomeFragment exists at any depth.
     */
    private static HomeFragment home(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            HomeFragment home = fragment instanceof HomeFragment ? (HomeFragment) fragment : home(fragment.getChildFragmentManager());
            if (home != null) return home;
        }
        return null;
    }
}
