/*
 * Runs after the load-more delay: removes the placeholder row, advances the page counter and
 * requests that page with the filter kept by the first-page listener.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

class LoadMoreRunnable implements Runnable
{
    final LoadMoreListener loadMoreListener;

    LoadMoreRunnable (LoadMoreListener loadMoreListener)
    {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void run()
    {
        // drop the loading placeholder before requesting the next page
        loadMoreListener.responseListener.report.members.remove(loadMoreListener.responseListener.report.members.size() - 1);
        // After removal the size equals the placeholder's old index; with 100 members plus the
        // null, size drops from 101 to 100, which is the removed position.
        loadMoreListener.responseListener.report.memberAdapter.notifyItemRemoved(loadMoreListener.responseListener.report.members.size());

        FirstPageResponseListener responseListener = loadMoreListener.responseListener;
        // Incremented before the request, so after page 1 this asks for page 2, then 3.
        responseListener.report.currentPage++;

        responseListener.report.fetchPage(responseListener.report.currentPage, responseListener.filter);
    }
}
