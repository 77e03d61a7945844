/*
 * Runs after the delay: it drops the loading row and requests the next page of details.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

class DetailsLoadMoreTask implements Runnable {

    final DetailsLoadMoreListener loadMoreListener;

    DetailsLoadMoreTask(DetailsLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run() {

        //remove loading item
        loadMoreListener.firstPageListener.report.items.remove(loadMoreListener.firstPageListener.report.items.size() - 1);
        // The size after removal equals the removed row's index: 101 rows become 100, and position
        // 100 is reported.
        loadMoreListener.firstPageListener.report.adapter.notifyItemRemoved(loadMoreListener.firstPageListener.report.items.size());



        // Incremented first, so the first call asks for page 2.
        loadMoreListener.firstPageListener.report.page++;
        loadMoreListener.firstPageListener.report.loadPage(loadMoreListener.firstPageListener.report.page);





    }
}
