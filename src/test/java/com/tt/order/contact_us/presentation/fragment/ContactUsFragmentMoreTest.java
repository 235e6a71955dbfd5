package com.tt.order.contact_us.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import app.order2.ApiResult;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.contact_us.data.ContactNumber;
import com.tt.main.ttcountrypicker.activity.SearchCountryActivity;
import com.tt.main.ttcountrypicker.model.CountryModel;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job E.26: contact_us dials the care number it received and checks the enquiry form before sending it. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentMoreTest {

    @Test
    public void dialsTheCareNumberAndRejectsABadEmail() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "contact_us");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ContactUsFragmentMore page = (ContactUsFragmentMore) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        ContactNumber care = new Gson().fromJson("{\"displayNumber\":\"1800 123\",\"dialPadNumber\":\"1800123\"}", ContactNumber.class);
        page.viewModel.uiState.setValue(ApiResult.withStatus(AppEvent.CUSTOMER_CARE_RESPONSE, care));
        page.viewModel.onCallPermission();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1800123", dial.getDataString());

        page.binding.codeInput.setText("9876543210");
        page.binding.emailInput.setText("not-an-email");
        page.binding.passwordInput.setText("Where is my order?");
        page.viewModel.onCloseClicked();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.titleId);
        assertEquals(activity.getString(R.string.enter_valid_email), title.getText().toString());
    }

    @Test
    public void theCountryPickedInThePickerSetsThePhoneCode() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "contact_us");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ContactUsFragmentMore page = (ContactUsFragmentMore) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        page.viewModel.onCountryPicker();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(activity.getPackageManager().resolveActivity(picker, 0));
        SearchCountryActivity list = Robolectric.buildActivity(SearchCountryActivity.class, picker).setup().get();
        RecyclerView rows = (RecyclerView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemLayout).performClick();
        Intent result = shadowOf(list).getResultIntent();
        CountryModel picked = (CountryModel) result.getSerializableExtra("RESULT_MODEL");

        page.onActivityResult(200, Activity.RESULT_OK, result);
        assertEquals(picked.getCountryPhoneCode(), page.binding.priceView.getText().toString());
    }
}
