/*
 * Runs on the Handler after the delay. It removes the placeholder from the end of the list, moves
 * to the next page, and requests it with the from and to parameters kept by
 * ReportResponseListener.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

// Runnable task to remove loading item and load next page
class RemoveLoadingItemTask implements Runnable {
    final LoadMoreListener loadMoreListener;

    RemoveLoadingItemTask(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run() {
        loadMoreListener.loader.report.items
                .remove(loadMoreListener.loader.report.items.size() - 1);
        // After the removal the size equals the placeholder's old index; for example, 40 rows plus
        // the placeholder make 41, index 40 is removed and position 40 is reported.
        loadMoreListener.loader.report.reportAdapter
                .notifyItemRemoved(loadMoreListener.loader.report.items.size());
        loadMoreListener.loader.report.page++;
        loadMoreListener.loader.report.loadPage(
                loadMoreListener.loader.fromParam,
                loadMoreListener.loader.toParam,
                loadMoreListener.loader.report.page
        );
    }
}
