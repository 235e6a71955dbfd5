package com.rp.home.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.AbstractListBinding;
import com.danbro.app.R;
import com.rp.login.LoginRun;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the launcher, the More tab's button reads Login for a guest and opens login, and, once the customer logged in there, reads Logout and asks to confirm (the heading Alert above the question); the last entry shows the app version. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {

    @After
    public void signOut() {
        LoginRun.clearDevice();
    }

    @Test
    public void buttonLogsInAGuestAndAsksAMemberToConfirmLogout() throws Exception {
        LoginActivity login = LoginRun.fromLauncher(); // a new install: the More tab's button tapped
        assertEquals(LoginActivity.class.getName(), login.getIntent().getComponent().getClassName());
        assertEquals("Login", moreButton().getText().toString());

        LoginRun.logIn(login, "9876543210", "1357");
        TextView memberButton = LoginRun.moreTab(LoginRun.home).textTitle;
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

    /** The button of the More tab the home shell shows. */
    private static TextView moreButton() {
        NavHostFragment host = (NavHostFragment) LoginRun.home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        MoreScreen more = (MoreScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return ((AbstractListBinding) DataBindingUtil.getBinding(more.requireView())).textTitle;
    }
}
