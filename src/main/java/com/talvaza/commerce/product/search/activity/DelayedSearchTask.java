/*
 * A one-shot Runnable that QueryTextListener posts with a delay; it carries the query text as it
 * stood when the text changed.
 */
package com.talvaza.commerce.product.search.activity;

import android.view.View;

class DelayedSearchTask implements Runnable {
    final QueryTextListener host;
    final String query;

    DelayedSearchTask(QueryTextListener query_listener, String query) {
        host = query_listener;
        this.query = query;
    }

    @Override
    public void run() {
        host.product.progressLayout.setVisibility(View.GONE);
        // searchProducts shows the progress layout again straight away, so it stays up while the
        // request runs.
        host.product.searchProducts(query);
    }
}
