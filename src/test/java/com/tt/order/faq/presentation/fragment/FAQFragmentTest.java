package com.tt.order.faq.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ShimmerListBinding9;
import app.faq.FaqCategoryResponse;
import app.order2.ApiResult;
import app.util.AppEvent;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.main.UserRun;
import com.google.gson.Gson;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.faq.FaqListFragment;

/** Job E.29: faq lists the online FAQ categories the servers' stand-in answers, and a tap opens that category's questions. */
@RunWith(RobolectricTestRunner.class)
public class FAQFragmentTest {

    @Test
    public void listsOnlineCategoriesAndOpensOne() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        HomeActivity activity = open();
        FAQFragment page = (FAQFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        RecyclerView list = page.binding.itemList;
        UserRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        UserRun.until(() -> list.findViewHolderForAdapterPosition(1) != null); // laid out in the window
        assertEquals(2, list.getAdapter().getItemCount());

        UserRun.tap(list.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        FaqListFragment questions = (FaqListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ShimmerListBinding9 questionList = DataBindingUtil.findBinding(questions.requireView());
        assertEquals(HomeData.text("faqCategories", 2, "faqCategoryTitle"), questionList.firstTextView.getText().toString());
    }

    @Test
    public void withoutAnOnlineCategoryShowsTheErrorState() {
        FAQFragment page = (FAQFragment) open().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        FaqCategoryResponse response = new Gson().fromJson("{\"faqCategory\":[{\"faqCategoryId\":2,\"faqCategoryTitle\":\"Old\",\"status\":\"OFFLINE\"}]}",
                FaqCategoryResponse.class);
        page.viewModel.result.setValue(ApiResult.withStatus(AppEvent.FAQ_RESPONSE, response));

        assertEquals(View.VISIBLE, (int) page.viewModel.errorVisibility.getValue());
        assertEquals(View.GONE, (int) page.viewModel.contentVisibility.getValue());
    }

    private static HomeActivity open() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "faq");
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }
}
