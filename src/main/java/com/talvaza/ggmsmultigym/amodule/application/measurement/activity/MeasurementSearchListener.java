/*
 * Connects the SearchView to the measurement list. A submitted query is passed to the adapter's
 * filter, and clearing the text restarts the screen from its own intent.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.widget.SearchView;

/**
 * Forwards submitted search text to MeasurementAdapter for filtering;
 * restarts the screen when the search text is cleared.
 */
class MeasurementSearchListener implements SearchView.OnQueryTextListener {

    final ManageMeasurement activity;
    final SearchView searchView;

    MeasurementSearchListener(ManageMeasurement a, SearchView sv) {
        activity   = a;
        searchView = sv;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        // The adapter exists only after the list response arrives, so a query submitted earlier is
        // ignored.
        if (activity.measurementAdapter != null) {
            activity.measurementAdapter.getFilter().filter(query);
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.isEmpty()) {
            activity.finish();
            // Both transitions are set to 0 so the finish and the restart happen with no
            // animation.
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        }
        return false;
    }
}
