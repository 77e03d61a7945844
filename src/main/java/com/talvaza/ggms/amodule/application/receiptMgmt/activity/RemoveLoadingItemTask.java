/*
 * Delayed step of load-more. It removes the loading placeholder from the end of the list, moves to
 * the next page number and requests that page under the current filter.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

class RemoveLoadingItemTask implements Runnable
{
    final LoadMoreListener loadMore;

    RemoveLoadingItemTask(LoadMoreListener loadMore) {
        this.loadMore = loadMore;
    }


    @Override
    public void run()
    {
        // Assumes the last element is LoadMoreListener's placeholder. With size 51 it removes
        // index 50; size() is then 50, which is the removed position passed to notifyItemRemoved.
        this.loadMore.responseListener.activity.receipts.remove(this.loadMore.responseListener.activity.receipts.size() - 1);
        this.loadMore.responseListener.activity.receiptAdapter.notifyItemRemoved(this.loadMore.responseListener.activity.receipts.size());
        this.loadMore.responseListener.activity.page=this.loadMore.responseListener.activity.page+1;
        this.loadMore.responseListener.activity.loadPage(this.loadMore.responseListener.activity.filterType,this.loadMore.responseListener.activity.page);
    }
}
