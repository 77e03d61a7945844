/*
 * Runs after PaginationListener's delay. It reaches the report through its owner chain, removes
 * the trailing placeholder and requests the page after report.page using the stored date range.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import app.report.collection.CollectionItem;

import java.util.List;

class RemoveLoaderRunnable implements Runnable {
    final PaginationListener owner;

    RemoveLoaderRunnable(PaginationListener paginationListener) {
        this.owner = paginationListener;
    }

    @Override
    public void run() {
        // Drop the loading placeholder row, then request the next page.
        List<CollectionItem> itemList = owner.owner.report.items;
        itemList.remove(itemList.size() - 1);
        CollectionReport report1 = owner.owner.report;
        // After the removal the size equals the placeholder's old index: 40 items plus the
        // placeholder at position 40 drop to size 40, and position 40 is notified.
        report1.adapter.notifyItemRemoved(report1.items.size());
        PageResponseListener page = this.owner.owner;
        CollectionReport report2 = page.report;
        // page is advanced before the request, so the stored counter always names the page last
        // requested.
        report2.page++;
        report2.loadCollectionPage(page.fromDate, page.toDate, report2.page);
    }
}
