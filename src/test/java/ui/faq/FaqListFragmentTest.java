package ui.faq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.faq.FaqCategoryResponse;
import app.faq3.FaqResponse;
import app.order2.ApiResult;
import app.util.AppEvent;
import com.danbro.app.R;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job E.30: faq_ques lists a category's online questions, and a tap shows the answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqListFragmentTest {

    @Test
    public void listsQuestionsAndShowsTheTappedAnswer() {
        FaqCategoryResponse.FaqCategory category = new Gson().fromJson("{\"faqCategoryId\":3,\"faqCategoryTitle\":\"Payments\",\"status\":\"ONLINE\"}",
                FaqCategoryResponse.FaqCategory.class);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "faq_ques").putExtra("faqCategoryId", category);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        FaqListFragment page = (FaqListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("Payments", page.binding.firstTextView.getText().toString());

        FaqResponse response = new Gson().fromJson("{\"faq\":[{\"faqId\":1,\"status\":\"ONLINE\",\"question\":\"Cards?\",\"answer\":\"<b>Yes</b>, all cards\"},"
                + "{\"faqId\":2,\"status\":\"OFFLINE\",\"question\":\"Cheques?\",\"answer\":\"No\"}]}", FaqResponse.class);
        page.viewModel.resultsLiveData.setValue(ApiResult.withStatus(AppEvent.FAQ_RESPONSE, response));
        RecyclerView list = page.binding.listView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FaqAnswerFragment answer = (FaqAnswerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("Cards?", answer.binding.titleText.getText().toString());
        assertEquals("Yes, all cards", answer.binding.subtitleText.getText().toString());
    }
}
