/*
 * Drives the contact_us screen hosted in HomeActivity through Robolectric. One test taps the call
 * area until a dial intent appears, checks its number against customerCare in HomeData, then
 * submits the enquiry form first with a bad email and then a good one. The other test takes a
 * country through SearchCountryActivity and hands the picker's result back to the fragment. Both
 * tests read the page as the fragment in R.id.fragmentContainer right after setup, so the
 * fragment_name extra must choose it at launch.
 */
package com.tt.order.contact_us.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.main.UserRun;
import com.tt.main.ttcountrypicker.activity.SearchCountryActivity;
import com.tt.main.ttcountrypicker.model.CountryModel;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** contact_us dials the care number the servers' stand-in answers, checks the enquiry form and sends it. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsFragmentMoreTest {

    @Test
    public void dialsTheCareNumberAndRejectsABadEmail() throws Exception {
        // Runs before the activity is built, so the screen starts without a remembered session.
        UserRun.device();
        HomeData.forgetSession();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "contact_us");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ContactUsFragmentMore page = (ContactUsFragmentMore) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        // The call button dials once the care numbers came from the servers' stand-in.
        Intent[] dial = new Intent[1];
        // The tap is repeated inside the wait because the care numbers come later. Each pass takes
        // the next started activity, so any intent that is not a dial is used up and skipped.
        UserRun.until(() -> {
            UserRun.tap(page.binding.detailView);
            dial[0] = shadowOf(activity).getNextStartedActivity();
            return dial[0] != null && Intent.ACTION_DIAL.equals(dial[0].getAction());
        });
        assertEquals(Intent.ACTION_DIAL, dial[0].getAction());
        // The expected URI is tel: followed by dialPadNumber under customerCare in
        // HomeData.home(). For example, 1800 gives tel:1800.
        assertEquals("tel:" + HomeData.home().getAsJsonObject("customerCare").get("dialPadNumber").getAsString(), dial[0].getDataString());

        // The field names do not match their use here: codeInput takes the phone number and
        // passwordInput takes the enquiry text.
        page.binding.codeInput.setText("9876543210");
        page.binding.emailInput.setText("not-an-email");
        page.binding.passwordInput.setText("Where is my order?");
        assertEquals(activity.getString(R.string.submit), page.binding.submitButton.getText().toString());
        UserRun.tap(page.binding.submitButton);
        // The title view is kept so that the valid submit below can wait for a different title
        // view, meaning a newer dialog.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.titleId);
        assertEquals(activity.getString(R.string.enter_valid_email), title.getText().toString());
        UserRun.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId).getWidth() > 0); // the message shows before its OK is tapped
        UserRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButtonId));

        // A valid enquiry is sent, and the stand-in's answer shows.
        page.binding.emailInput.setText("asha@example.com");
        UserRun.tap(page.binding.submitButton);
        // This compares view identity, not text. Any newer dialog passes, and the prefix check
        // below decides whether it is the thank-you message.
        UserRun.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.titleId) != title);
        String answer = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleId)).getText().toString();
        assertTrue(answer, answer.startsWith("Thank you, your enquiry number"));
    }

    @Test
    public void theCountryPickedInThePickerSetsThePhoneCode() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "contact_us");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ContactUsFragmentMore page = (ContactUsFragmentMore) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        UserRun.tap(page.binding.nameView);
        // The picker intent is only recorded, not started. resolveActivity checks that the
        // manifest declares an activity for it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(activity.getPackageManager().resolveActivity(picker, 0));
        // The picker is built by hand from the recorded intent because it was never launched.
        SearchCountryActivity list = Robolectric.buildActivity(SearchCountryActivity.class, picker).setup().get();
        // This assumes the RecyclerView is the first child of the content view.
        RecyclerView rows = (RecyclerView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        UserRun.until(() -> rows.findViewHolderForAdapterPosition(1) != null); // laid out in the window
        // Tapping itemLayout on row 1 sets the result intent that is read next.
        UserRun.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemLayout));
        Intent result = shadowOf(list).getResultIntent();
        CountryModel picked = (CountryModel) result.getSerializableExtra("RESULT_MODEL");

        // The result is delivered by hand with request code 200. The picked model's phone code
        // must then show in priceView.
        page.onActivityResult(200, Activity.RESULT_OK, result);
        assertEquals(picked.getCountryPhoneCode(), page.binding.priceView.getText().toString());
    }
}
