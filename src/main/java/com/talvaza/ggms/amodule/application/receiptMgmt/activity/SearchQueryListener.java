/*
 * Search box handler. Submitting text filters the current adapter, and clearing the text restarts
 * this activity without animation, which reloads an unfiltered first page.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener
{
    final ReceiptManagement activity;

    final SearchView searchView;

    SearchQueryListener(ReceiptManagement activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }


    @Override
    public boolean onQueryTextChange(String unused)
    {
        // Only an empty query acts here, and onCreate then runs again, so the filter resets to
        // all. Other typed text has no effect until it is submitted.
        if (unused.isEmpty()) {
            this.activity.finish();
            this.activity.overridePendingTransition(0, 0);
            this.activity.startActivity(this.activity.getIntent());
            this.activity.overridePendingTransition(0, 0);
        }
        return false;
    }


    @Override
    public boolean onQueryTextSubmit(String unused)
    {
        searchView.clearFocus();
        // The adapter exists only after the first list response, so a search submitted earlier is
        // ignored.
        if (this.activity.receiptAdapter!=null) {
            this.activity.receiptAdapter.getFilter().filter(unused);
        }
        return false;
    }
}
