/*
 * Filters the invoice list on search submit and, when the search text is emptied, restarts the
 * activity so the full list loads again.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import android.widget.SearchView;

class InvoiceSearchQueryListener implements SearchView.OnQueryTextListener {

     final InvoiceManagement activity;
     final SearchView searchView;

     InvoiceSearchQueryListener(InvoiceManagement invoiceManagement, SearchView searchView) {
        activity = invoiceManagement;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // filter recycler view when query submitted
        searchView.clearFocus();

        // The adapter may not be set yet, and a submit made before it exists does nothing.
        if (activity.invoiceAdapter != null) {
            activity.invoiceAdapter.getFilter().filter(query);
        }

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Finishing and starting the same intent with zero transitions reloads the screen without
        // a visible animation.
        if (newText.isEmpty()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);

            activity.startActivity(activity.getIntent());

            activity.overridePendingTransition(0, 0);
        }
        return false;
    }

}
