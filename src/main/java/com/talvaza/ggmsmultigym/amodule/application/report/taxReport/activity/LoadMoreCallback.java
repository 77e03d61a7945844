/*
 * Reacts to the adapter's load-more event. Once at least 100 rows are shown and no page load is
 * pending, it appends a null placeholder row, marks loading, and runs LoadMoreRunnable three
 * seconds later to fetch the next page.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.taxReport.activity;

import android.os.Handler;

import app.tax.report2.TaxReportAdapter;

class LoadMoreCallback implements TaxReportAdapter.OnLoadMoreListener {
    final ReportResponseListener responseListener;

    LoadMoreCallback(ReportResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onLoadMore() {
        if (responseListener.report.records.size() > 99) {

            // loadMoreState stays "one time" until ReportPageResponseListener resets it, so
            // repeated scroll events start only one load.
            if (responseListener.report.loadMoreState.equals("")) {
                responseListener.report.loadMoreState = "one time";
                responseListener.report.records.add(null);
                responseListener.report.reportAdapter.notifyItemInserted(
                        responseListener.report.records.size() - 1
                );
                //Load page data
                new Handler().postDelayed(new LoadMoreRunnable(this), 3000);
            }

        }
    }
}
