/*
 * Starts loading the next collection page when the adapter reports that the list end is reached.
 * It does so only once the list holds at least 40 entries (size > 39) and lastEntryDate is still
 * empty.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.os.Handler;

import app.report.collection.CollectionAdapter;

class PaginationListener implements CollectionAdapter.CollectionLoadMoreListener {
    final PageResponseListener owner;

    PaginationListener(PageResponseListener pageResponseListener) {
        this.owner = pageResponseListener;
    }

    @Override
    public void onLoadMore() {
        if ((this.owner.report.items.size() > 39) && (this.owner.report.lastEntryDate.equals(""))) {
            CollectionReport report = this.owner.report;
            // Closing the gate before the delay stops repeated callbacks during the wait from
            // adding more placeholder rows.
            report.lastEntryDate = "one time";
            // A null entry is shown as the loading row.
            report.items.add(null);
            report = this.owner.report;
            report.adapter.notifyItemInserted(report.items.size() - 1);
            // The Handler is created on the calling thread, and RemoveLoaderRunnable runs there
            // 3000 ms later.
            new Handler().postDelayed(new RemoveLoaderRunnable(this), 3000L);
        }
    }
}
