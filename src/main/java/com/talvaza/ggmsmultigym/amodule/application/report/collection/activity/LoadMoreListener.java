/*
 * Adds a loading row to the collection list once at least 40 items are shown, then after three
 * seconds hands off to RemoveLoadingItemTask to fetch the next page.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.os.Handler;

import report.collection.CollectionAdapter;

// Collection adapter LoadMoreListener
class LoadMoreListener implements CollectionAdapter.LoadMoreListener {
    final ReportResponseListener loader;

    LoadMoreListener(ReportResponseListener loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadMore() {
        // More than 39 means at least 40 rows; with fewer, nothing more is loaded.
        if (loader.report.items.size() > 39) {
            // filterText acts as a busy flag: "" allows one load, and once it is "one time" later
            // calls add nothing until it is empty again.
            if (loader.report.filterText.equals("")) {
                loader.report.filterText = "one time";
                // The null entry is the placeholder row that RemoveLoadingItemTask takes off the
                // end.
                loader.report.items.add(null);
                loader.report.reportAdapter.notifyItemInserted(loader.report.items.size() - 1);
                final Handler handler = new Handler();
                handler.postDelayed(new RemoveLoadingItemTask(this), 3000);
            }
        }
    }
}
