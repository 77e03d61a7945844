/*
 * Submitting a query passes it to the adapter's filter, while emptying the box reloads the whole
 * screen from the server; typing other text does nothing by itself. Both methods return false, so
 * the SearchView keeps its default handling.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import android.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final ReceiptManagement activity;

    final SearchView searchView;

    SearchQueryListener(ReceiptManagement activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        // adapter stays null until a load keeps at least one row, so a search before then has no
        // effect.
        if (activity.adapter != null) {
            activity.adapter.getFilter().filter(query);
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {

        // Clearing the search restarts the screen to show the full list again
        if (query.isEmpty()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        }

        return false;
    }
}
