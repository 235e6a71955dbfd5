package com.rp.giftcard.presentation.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import app.giftcard.GiftCardTemplate;
import app.recycler.GiftCardListAdapter;
import com.google.gson.Gson;
import com.danbro.app.R;
import com.rp.giftcard.presentation.view.activity.GiftCardActivity;
import com.rp.giftcard.presentation.view.activity.GiftCardActivityTest;
import com.rp.main.UserRun;
import giftcard.databinding.CheckBoxBinding;
import giftcard.databinding.GiftCardListBindingBase;
import giftcard.databinding.HomeScreenBinding;
import giftcard.databinding.RecyclerBinding;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Templates: the keywords the gift-card server offers are shown in the popup, a checked one goes into the filter, the filter icon shows a choice and the templates narrow to the keyword's; the template tapped is the card's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCardFragmentTest {

    @Test
    @SuppressWarnings("unchecked")
    public void checkedKeywordMarksTheFilter() throws Exception {
        GiftCardActivity activity = GiftCardActivityTest.fromMore();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        GiftCardDetailsFragmentTest.openCoffeeCard(host);
        HomeScreenBinding detail = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        UserRun.tap(detail.filterIcon);
        GiftCardDetailsFragmentTest.idle();
        SelectCardFragment select = (SelectCardFragment) GiftCardDetailsFragmentTest.current(host);

        // The keywords as the gift-card server answers them.
        assertTrue(UserRun.until(() -> select.filterList != null && select.filterList.size() == 3));
        GiftCardListBindingBase screen = DataBindingUtil.getBinding(select.requireView());
        // All the server's templates, then those of the checked keyword.
        assertTrue(UserRun.until(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 2));
        UserRun.tap(screen.imageEnd);
        GiftCardDetailsFragmentTest.idle();

        RecyclerBinding popup = DataBindingUtil.getBinding(select.popupWindow.getContentView());
        CheckBoxBinding row = DataBindingUtil.getBinding(popup.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        CheckBox birthday = row.checkBox;
        assertEquals("Birthday", birthday.getText().toString());
        UserRun.tap(birthday);
        select.popupWindow.dismiss();
        GiftCardDetailsFragmentTest.idle();

        assertTrue(select.filterList.get(0).isSelected());
        assertTrue(UserRun.until(() -> screen.recyclerView.getAdapter().getItemCount() == 1));
        assertEquals(R.drawable.filter_selected_icon, shadowOf(screen.imageEnd.getDrawable()).getCreatedFromResId());
        UserRun.png(screen.getRoot(), "giftcard-templates.png");

        // The template tapped goes back to the card's detail, which shows it.
        UserRun.tap(screen.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        GiftCardDetailsFragmentTest.idle();
        assertEquals(R.id.giftCardDetailDestination, host.getNavController().getCurrentDestination().getId());
        HomeScreenBinding back = DataBindingUtil.getBinding(GiftCardDetailsFragmentTest.current(host).requireView());
        assertTrue(UserRun.until(() -> UserRun.texts(back.getRoot()).contains("Happy Birthday A treat on us")));
    }

    /** A template row drawn again for a template with a picture and no colour reads that template's headings (it kept the last one's). */
    @Test
    public void aPictureTemplateReadsItsOwnHeadings() {
        GiftCardListAdapter adapter = new GiftCardListAdapter(RuntimeEnvironment.getApplication(), payload -> { });
        Gson gson = new Gson();
        adapter.setItems(Arrays.asList(gson.fromJson("{\"headingMessage1\": \"Happy Birthday\", \"backgroundColor\": \"#F8D7DA\"}", GiftCardTemplate.class),
                gson.fromJson("{\"headingMessage1\": \"Well done\", \"backgroundImage\": \"https://backend.example/images/gc-thanks.png\"}", GiftCardTemplate.class)));
        GiftCardListAdapter.GiftCardViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("Well done", row.getBinding().primaryText.getText().toString());
    }
}
