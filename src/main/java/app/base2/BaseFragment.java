package app.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Placeholder base whose view is always an empty TextView; subclasses override onCreateView to
 * show real content.
 */
public abstract class BaseFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return new TextView(getActivity());
    }

    // Hooks that the screens override and call from their own onCreateView / onViewCreated; the
    // screens name them differently, so each is declared here as a no-op.

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayout() {
        return 0;
    }

    protected void initialize() {
    }

    protected void initViewModel() {
    }

    protected void initViews() {
    }

    protected void setupViewModel() {
    }

    protected void setupView() {
    }

    protected void setupClickListeners() {
    }

    protected void setClickListeners() {
    }

    protected void bindClickListeners() {
    }

    protected void setListeners() {
    }

    protected void setupListeners() {
    }

    protected void setupHeaderListeners() {
    }
}
