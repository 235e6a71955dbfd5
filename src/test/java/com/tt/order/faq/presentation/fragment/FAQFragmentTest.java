/*
 * Launches the home shell through HomeData and opens FAQ from the More entries. FAQFragment is
 * read as the primary navigation fragment of the nav host's child manager. The test waits until
 * the list has an adapter and row 1 is laid out, expects exactly two rows, then taps row 1. It
 * builds HomeActivity from the intent that tap started and checks the question screen's title.
 */
package com.tt.order.faq.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ShimmerListBinding9;
import com.danbro.app.R;
import com.rp.home.HomeData;
import com.rp.home.presentation.view.BaseHomeActivity;
import com.rp.login.LoginRun;
import com.rp.main.UserRun;
import com.tt.order.home.view.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.faq.FaqListFragment;

/** More's FAQ lists the online FAQ categories the servers' stand-in answers (its offline one left out), and a tap opens that category's questions. */
@RunWith(RobolectricTestRunner.class)
public class FAQFragmentTest {

    @Test
    public void listsOnlineCategoriesAndOpensOne() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        BaseHomeActivity home = HomeData.launch().get();
        UserRun.tap(LoginRun.moreEntry(home, home.getString(R.string.faq)));
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FAQFragment page = (FAQFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        RecyclerView list = page.binding.itemList;
        // Waiting for position 1 also shows that at least two rows were laid out; the exact count
        // is asserted next.
        assertTrue(UserRun.until(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null)); // laid out in the window
        assertEquals(2, list.getAdapter().getItemCount());

        UserRun.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent questions = UserRun.nextActivity();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, questions).setup().get();
        FaqListFragment questionsPage = (FaqListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ShimmerListBinding9 questionList = DataBindingUtil.findBinding(questionsPage.requireView());
        // List row 1 is matched to index 2 of faqCategories, so the list skips one earlier entry
        // of the data.
        assertEquals(HomeData.text("faqCategories", 2, "faqCategoryTitle"), questionList.firstTextView.getText().toString());
    }
}
