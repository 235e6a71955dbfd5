package com.rp.login.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.crypto.CryptoUtil;
import app.login.viewmodel.SetPinViewModel;
import app.outcome.OutcomeCode;
import app.result.ApiOutcome;
import app.session3.PreferenceManager2;
import com.danbro.app.R;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.login.data.model.response.SetPinRes;
import com.rp.login.presentation.view.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job B.12: the new PIN, once set, logs the user in and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordScreenTest {

    @Test
    public void setPinLogsInAndOpensHome() {
        PreferenceManager2.INSTANCE.getString5("COMING_FROM"); // the session store keeps the prefs of the first app it saw: point it at this one
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SetPinRes model = EnterPasswordScreenTest.pinRes("ref-3", "NotRegistered", null);
        model.setDobUpdate(true);
        model.setDateOfBirth("01-02-1990");
        Fragment screen = EnterPasswordScreenTest.open(activity, R.id.setPassword, model);
        SetPinViewModel viewModel = new ViewModelProvider(screen).get(SetPinViewModel.class);
        assertEquals("01/02/1990", viewModel.getDob().getValue());

        SetPinRes answer = EnterPasswordScreenTest.pinRes("ref-3", "NotRegistered", CryptoUtil.encrypt("7"));
        answer.setAccessToken("access-3");
        answer.setTokenType("Bearer");
        viewModel.getApiResponse().setValue(ApiOutcome.success(answer, OutcomeCode.SET_PIN));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PreferenceManager2.INSTANCE.getUser().isLogin());
        assertEquals("Bearer access-3", PreferenceManager2.INSTANCE.getUser().getToken());
        assertEquals(BaseHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
