package app.payment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract class that can be re-used for any RecyclerView when implementing endless scroll (for pagination).
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    protected EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only when user has scrolled DOWN (not up).
        if (dy > 0) {
            if (layoutManager != null) {
                int visibleItemCount = layoutManager.getChildCount();
                // Note: getItemCount() will return the current items loaded.
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();

                // Example: 5 visible from position 15 with 20 loaded gives 20, so loading starts.
                // A negative first position means nothing is laid out yet.
                if (!isLoading() && !isLastPage() && (visibleItemCount + firstVisibleItemPos) >= totalItemCount && firstVisibleItemPos >= 0) {
                    loadMore();
                }
            }
        }
    }

    /**
     * Implementations should make isLoading true before fetching, or further scroll events call
     * this again.
     */
    protected abstract void loadMore();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}
