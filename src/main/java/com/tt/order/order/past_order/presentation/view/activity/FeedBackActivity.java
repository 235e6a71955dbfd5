package com.tt.order.order.past_order.presentation.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tt.order.core.utils.others.HideBottomNavigation;
import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;

import app.context.OrderApplication;
import app.di3.ViewModelFactory;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Hosts FeedBackFragment for the product survey a push opens (extras fragment_name and
 * Feedback_Url, handed to the fragment as its arguments). The activity finishes once the
 * fragment closes and the back stack is empty.
 */
public class FeedBackActivity extends AppCompatActivity implements HideBottomNavigation {

    @Inject
    @Named
    ViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderApplication.getInstance().getOrderComponent().injectFeedBackActivity(this);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            Fragment fragment = new FeedBackFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, FeedBackFragment.class.getSimpleName())
                    .addToBackStack(FeedBackFragment.class.getName())
                    .commit();
        }
    }

    // This screen has no bottom navigation to hide or restore.
    @Override
    public void hide() {
    }

    @Override
    public void onClose() {
    }
}
