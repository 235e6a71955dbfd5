package com.tt.order.terms_condition.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.order2.ApiResult;
import app.terms.TermsResponse;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job E.28: termsNcondition opens the terms page, which renders the first term of the response. */
@RunWith(RobolectricTestRunner.class)
public class TermsConditionFragmentMoreTest {

    @Test
    public void rendersTheFirstTerm() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "termsNcondition");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        TermsConditionFragmentMore page = (TermsConditionFragmentMore) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        TermsResponse response = new Gson().fromJson("{\"termsAndConditions\":[{\"type\":\"TNC\",\"description\":\"<p>Use fairly</p>\"},"
                + "{\"type\":\"PRIVACY\",\"description\":\"<p>private</p>\"}]}", TermsResponse.class);
        page.viewModel.result.setValue(ApiResult.withStatus(AppEvent.TERMS_CONDITION_RESPONSE, response));

        assertEquals("<p>Use fairly</p>", shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data);
    }
}
