/*
 * Reacts to the detail adapter's load-more callback by appending a loading row and scheduling the
 * next page fetch. The pageState guard lets only one fetch be pending at a time.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import android.os.Handler;

import app.transaction.detail.TransactionDetailAdapter;

class DetailsLoadMoreListener implements TransactionDetailAdapter.TransactionDetailOnLoadMoreListener {

    final DetailsFirstPageListener firstPageListener;

    DetailsLoadMoreListener(DetailsFirstPageListener firstPageListener) {
        this.firstPageListener = firstPageListener;
    }

    @Override
    public void onLoadMore() {

        // Only lists of at least 100 items page further; pageState stays "one time" until
        // DetailsPageListener clears it after a successful page.
        if(firstPageListener.report.items.size() > 99){
            if(firstPageListener.report.pageState.equals("")) {

                firstPageListener.report.pageState = "one time";
                //add loading progressbar
                firstPageListener.report.items.add(null);
                firstPageListener.report.adapter.notifyItemInserted(firstPageListener.report.items.size() - 1);

                //load more data with a delay of 3 sec
                Handler handler = new Handler();
                handler.postDelayed(new DetailsLoadMoreTask(DetailsLoadMoreListener.this), 3000);


            }

        }



    }


}
