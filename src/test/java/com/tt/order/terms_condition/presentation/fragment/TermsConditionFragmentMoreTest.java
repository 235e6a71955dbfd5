package com.tt.order.terms_condition.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job E.28: termsNcondition opens the terms page, which renders the first term the servers' stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class TermsConditionFragmentMoreTest {

    @Test
    public void rendersTheFirstTerm() throws Exception {
        UserRun.device();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "termsNcondition");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        TermsConditionFragmentMore page = (TermsConditionFragmentMore) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        UserRun.until(() -> shadowOf(page.binding.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals(HomeData.text("termsAndConditions", 0, "description"), shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data);
    }
}
