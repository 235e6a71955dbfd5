package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Base fragment whose view is a bare TextView made from the host activity; subclasses set its
 * text.
 */
public abstract class TextFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // getActivity() is null when detached, so this only works while the fragment is attached.
        return new TextView(getActivity());
    }

    // Hooks that the profile screens override and call from their own onCreateView; declared here
    // as no-ops.

    protected void initialize() {
    }

    protected void initializeScreen() {
    }

    protected void setupViewModel() {
    }

    protected void setupListeners() {
    }

    protected void bindListeners() {
    }
}
