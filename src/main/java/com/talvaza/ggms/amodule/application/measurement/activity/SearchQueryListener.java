/*
 * Connects the search box to the list. Submitting a query filters the current adapter, and
 * clearing the text restarts the screen so the full list loads again.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final ManageMeasurement activity;
    final SearchView searchView;


    SearchQueryListener(ManageMeasurement manageMeasurement, SearchView searchView) {
        this.activity = manageMeasurement;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // restart the activity to reload the full list when the query is cleared
        if (newText.isEmpty()) {
            // Restarting with the same intent rebuilds the screen. Calling
            // overridePendingTransition(0, 0) after both finish and start stops the restart from
            // animating.
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        // The list listener sets the adapter only for a non-empty list, so it may still be null,
        // and a search then does nothing.
        if (activity.measurementAdapter != null) {
            activity.measurementAdapter.getFilter().filter(query);
        }
        return false;
    }
}
