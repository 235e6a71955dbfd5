package com.rp.home.presentation.view.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import app.ui.binding.AbstractToolbarBinding;
import com.rp.home.HomeData;
import com.rp.login.presentation.view.LoginActivity;
import com.rp.main.UserRun;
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
        HomeData.forgetSession();
        View root = HomeData.launch().get().getWindow().getDecorView();
        AbstractToolbarBinding toolbar = HomeData.shown(root, AbstractToolbarBinding.class);
        UserRun.png(root, "home-guest.png");

        UserRun.tap(toolbar.logedOutLayout);
        Intent login = UserRun.nextActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("HomeLogin", login.getStringExtra("COMING_FROM"));
    }
}
