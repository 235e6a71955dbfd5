package app.viewmodel4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import app3.MainApplication;
import com.rp.home.presentation.view.fragments.MoreScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job E.24: while the logout request runs the More button is blank and disabled; afterwards it reads what the session allows next. */
@RunWith(RobolectricTestRunner.class)
public class MoreViewModel2Test {

    @Test
    public void buttonIsLockedDuringLogoutAndFollowsTheSessionAfter() {
        UserSession session = SessionStore.INSTANCE.getSession();
        session.setLogin(true);
        SessionStore.INSTANCE.saveSession(session);
        MoreScreen screen = new MoreScreen();
        MainApplication.getAppContext().getHomeComponent().injectMoreScreen(screen);
        MoreViewModel2 viewModel = screen.getViewModelFactory().create(MoreViewModel2.class);
        assertEquals("Logout", viewModel.getMessage().getValue());

        viewModel.setLoading(true);
        assertEquals("", viewModel.getMessage().getValue());
        assertFalse(viewModel.getButtonEnabled().getValue());
        assertEquals(View.VISIBLE, (int) viewModel.getProgressVisibility().getValue());

        session.setLogin(false);
        SessionStore.INSTANCE.saveSession(session);
        viewModel.setLoading(false);
        assertEquals("Login", viewModel.getMessage().getValue());
        assertTrue(viewModel.getButtonEnabled().getValue());
        assertEquals(View.GONE, (int) viewModel.getProgressVisibility().getValue());
    }
}
