/*
 * Load-more hook the adapter calls near the end of the list. When the list holds at least 50
 * entries and no page load is pending, it marks the load as pending and shows a null row as a
 * loading placeholder. It then runs LoadMoreRunnable after 3 seconds, which fetches the next page.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.os.Handler;

import app.gym.manage.module.invoice.list.adapter.InvoiceAdapter;

class LoadMoreCallback implements InvoiceAdapter.OnLoadMoreListener {
    final InvoiceListResponseListener listener;

    LoadMoreCallback(InvoiceListResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadMore() {
        // Example: 50 entries pass this check and 49 do not. Under the "deleted" filter only kept
        // rows count, so a first page that keeps fewer than 50 rows never requests another page.
        if(listener.activity.invoices.size()>49) {
            // The "one time" mark keeps repeated scroll callbacks during the delay and the request
            // from adding more placeholders or page requests.
            if(listener.activity.loadMoreState.equals("")) {
                listener.activity.loadMoreState="one time";
                // With 50 entries the null goes to index 50 and the size becomes 51, and that
                // index is what notifyItemInserted is given.
                listener.activity.invoices.add(null);
                listener.activity.adapter.notifyItemInserted(listener.activity.invoices.size() - 1);
                // new Handler() binds to the calling thread's looper, so the runnable runs later
                // on that same thread.
                Handler handler = new Handler();
                handler.postDelayed(new LoadMoreRunnable(this), 3000);

            }
        }
    }
}
