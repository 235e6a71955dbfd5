package com.rp.home.core.utils.refreshtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import com.rp.home.presentation.view.BaseHomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job P.81: the forced logout ends the session, drops the tokens and restarts on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutHelperTest {

    @Test
    public void logoutEndsTheSessionAndRestartsAtHome() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserSession session = SessionStore.INSTANCE.getSession();
        session.setLogin(true);
        session.setAccessToken("token-1");
        SessionStore.INSTANCE.saveSession(session);
        SessionStore.INSTANCE.putString("AUTH_TOKEN", "token-1");

        LogoutHelper.logout(activity);
        Intent restart = null;
        for (int i = 0; i < 100 && restart == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        assertEquals(BaseHomeActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(SessionStore.INSTANCE.getSession().isLogin());
        assertEquals("", SessionStore.INSTANCE.getSession().getAccessToken());
        assertEquals("", SessionStore.INSTANCE.getString("AUTH_TOKEN"));
    }
}
