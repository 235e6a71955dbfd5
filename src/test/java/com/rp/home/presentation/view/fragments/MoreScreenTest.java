package com.rp.home.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.database.converters.SessionStore;
import app.database.converters.UserSession;
import app.ui.binding.AbstractListBinding;
import com.danbro.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job E.24: the More tab's button reads Login for a guest and opens login, and reads Logout for a member and asks to confirm (the heading Alert above the question); the last entry shows the app version. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {

    @Test
    public void buttonLogsInAGuestAndAsksAMemberToConfirmLogout() {
        UserSession session = SessionStore.INSTANCE.getSession();
        session.setLogin(false);
        SessionStore.INSTANCE.saveSession(session);
        TextView guestButton = openMoreTab();
        assertEquals("Login", guestButton.getText().toString());
        UserRun.tap(guestButton);
        BaseHomeActivity activity = (BaseHomeActivity) guestButton.getContext();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        session.setLogin(true);
        SessionStore.INSTANCE.saveSession(session);
        TextView memberButton = openMoreTab();
        assertEquals("Logout", memberButton.getText().toString());
        UserRun.tap(memberButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(java.util.Arrays.asList("Alert", "Do you want to log out?", "Logout", "Cancel"), UserRun.texts(confirm.findViewById(R.id.titleId).getRootView()).subList(0, 4));

        RecyclerView menu = ((AbstractListBinding) DataBindingUtil.findBinding(memberButton)).recyclerView;
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 4000);
        View versionRow = menu.findViewHolderForAdapterPosition(menu.getAdapter().getItemCount() - 1).itemView;
        DataBindingUtil.getBinding(versionRow).executePendingBindings();
        assertEquals("Ver 1.0", ((TextView) ((ViewGroup) versionRow).getChildAt(0)).getText().toString());
    }

    private static TextView openMoreTab() {
        BaseHomeActivity activity = Robolectric.buildActivity(BaseHomeActivity.class).setup().get();
        UserRun.tap(activity.findViewById(R.id.menu_more));
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        MoreScreen more = (MoreScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return ((AbstractListBinding) DataBindingUtil.getBinding(more.requireView())).textTitle;
    }
}
