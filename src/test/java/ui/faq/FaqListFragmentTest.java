/*
 * Checks the FAQ questions page that HomeActivity shows for the faq_ques fragment name and a
 * category passed in the faqCategoryId extra. Online, the page titles itself with the category and
 * lists its single question. Tapping that question replaces the page with a FaqAnswerFragment that
 * shows the question and its answer as plain text, with no visible loading row left. Offline,
 * launching the page raises a dialog whose texts are checked in order. Both tests take the
 * category from entry 2 of HomeData's faqCategories, so the expected question and answer come from
 * the same data.
 */
package ui.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import app.databinding.ReceiptBinding;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.faq.FaqCategoryResponse;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** faq_ques lists a category's online questions from the servers' stand-in, and a tap shows the answer alone. */
@RunWith(RobolectricTestRunner.class)
public class FaqListFragmentTest {

    @Test
    public void listsQuestionsAndShowsTheTappedAnswer() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        FaqCategoryResponse.FaqCategory category = new Gson().fromJson(HomeData.item("faqCategories", 2), FaqCategoryResponse.FaqCategory.class);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("fragment_name", "faq_ques").putExtra("faqCategoryId", category);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        FaqListFragment page = (FaqListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(category.getFaqCategoryTitle(), page.binding.firstTextView.getText().toString());

        RecyclerView list = page.binding.listView;
        // There are two waits: the first lasts until the adapter has rows, the second until row 0
        // has a view holder. A view holder exists only once the list is laid out, so the tap below
        // has a view to hit.
        UserRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        UserRun.until(() -> list.findViewHolderForAdapterPosition(0) != null); // laid out in the window
        assertEquals(1, list.getAdapter().getItemCount());

        UserRun.tap(list.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        FaqAnswerFragment answer = (FaqAnswerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(HomeData.text("faqs", 1, "question"), answer.binding.titleText.getText().toString());
        // The answer view shows the answer with its HTML tags stripped, so the expected text drops
        // every tag with a regex; for example, <p>Yes</p> becomes Yes.
        assertEquals(HomeData.text("faqs", 1, "answer").replaceAll("<[^>]+>", ""), answer.binding.subtitleText.getText().toString());
        // A loading row that is still visible under the answer would fail here, even when the
        // answer text matches.
        assertFalse("no loading rows stay under the answer", loadingRowShown(answer.requireView()));
    }

    /** Offline, the questions' page says so in a dialog, its second line and button in words (the line read Dialog). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void offlineSaysSoInADialog() throws Exception {
        UserRun.device();
        HomeData.forgetSession();
        // The active network is cleared before the activity is built, so the page's first load
        // already sees no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_name", "faq_ques")
                .putExtra("faqCategoryId", new Gson().fromJson(HomeData.item("faqCategories", 2), FaqCategoryResponse.FaqCategory.class))).setup();
        assertTrue(UserRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog said = ShadowDialog.getLatestDialog();
        UserRun.png(said.getWindow().getDecorView(), "faq-offline.png");
        // The dialog's visible strings are compared as one list string, so both their wording and
        // their order must match.
        assertEquals("[Check your internet connection., Please try again later., OK]", UserRun.texts(said.getWindow().getDecorView()).toString());
    }

    /**
     * Walks the view tree depth first and returns true at the first view that is bound to a
     * ReceiptBinding and is shown. Because isShown also requires every ancestor to be visible, a
     * row inside a hidden container does not count. For a view that is not a ViewGroup, the loop
     * condition fails at once and only the view itself is tested.
     */
    private static boolean loadingRowShown(View view) {
        if (DataBindingUtil.getBinding(view) instanceof ReceiptBinding && view.isShown()) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loadingRowShown(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }
}
