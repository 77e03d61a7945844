/*
 * Handles the summary adapter's load-more callback by appending a loading row and later running
 * ReportLoadMoreTask to fetch the next page. Only one fetch may be pending at a time.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import android.os.Handler;

import app.transaction.report.TransactionReportAdapter;

class ReportLoadMoreListener implements TransactionReportAdapter.TransactionReportOnLoadMoreListener {

    final ReportFirstPageListener firstPageListener;

    ReportLoadMoreListener(ReportFirstPageListener firstPageListener) {
        this.firstPageListener = firstPageListener;
    }

    @Override
    public void onLoadMore() {

        // Lists under 100 items never page; pageState stays "one time" until ReportPageListener
        // clears it after a successful page.
        if(firstPageListener.report.items.size() > 99){
            if(firstPageListener.report.pageState.equals("")) {

                firstPageListener.report.pageState = "one time";
                //add loading progressbar
                firstPageListener.report.items.add(null);
                firstPageListener.report.adapter.notifyItemInserted(firstPageListener.report.items.size() - 1);

                //load more data with a delay of 3 sec
                Handler handler = new Handler();
                handler.postDelayed(new ReportLoadMoreTask(ReportLoadMoreListener.this), 3000);


            }

        }



    }


}
