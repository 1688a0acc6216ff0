/*
 * Triggers onLoadMore when the user scrolls down to within five items of the end of a list that
 * uses a LinearLayoutManager. After each trigger, mLoading blocks further triggers until the
 * adapter's item count grows past the count last recorded.
 */
package com.alvonia.Customer;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Item count recorded when the last load was seen to complete.
     */
    private int mPreviousTotal = 0;
    /**
     * Starts true, so the first downward scroll only records the current count instead of loading.
     */
    private boolean mLoading = true;

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        // The cast requires the RecyclerView to use a LinearLayoutManager; any other manager
        // throws here.
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        Log.d("re==", dx + "/" + dy);

        // Upward scrolls and layout passes with dy of zero never trigger a load.
        if (dy>0){
            if (mLoading) {
                if (totalItemCount > mPreviousTotal) {
                    mLoading = false;
                    mPreviousTotal = totalItemCount;
                }
            }
            if (!mLoading) {
                // Request more items once the list is scrolled to within five items of its end
                if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + 5
                )) {
                    onLoadMore();
                    mLoading = true;
                }
            }

        }

    }
    /**
     * If the load adds no items, the count never grows past the recorded total and no further
     * calls happen.
     */
    public abstract void onLoadMore();

}
