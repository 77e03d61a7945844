/*
 * Search box behaviour: submitting filters the current adapter's rows by the query, and clearing
 * the box to empty restarts the activity so the list loads again from scratch.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    private final InvoiceManagement activity;
    private final SearchView searchView;

    SearchQueryListener(InvoiceManagement activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        // The adapter is null until page 1 has arrived, and a query submitted before then is
        // ignored.
        if (activity.adapter != null) {
            activity.adapter.getFilter().filter(query);
        }
        // Returning false tells SearchView the query was not fully handled, so it may still run
        // its default action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only an empty text acts here; other typing does nothing until submit. The restarted
        // activity starts from its field defaults, so the filter returns to "all" and page to 1.
        if (newText.isEmpty()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        }
        return false;
    }
}
