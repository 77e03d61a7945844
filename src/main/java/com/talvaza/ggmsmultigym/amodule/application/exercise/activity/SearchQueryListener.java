/*
 * Drives the search box on the assigned-plan list. Submitting text filters the adapter, and
 * clearing the text restarts the activity to show the unfiltered list.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final AssignExcersice activity;
    final SearchView searchView;

    SearchQueryListener(AssignExcersice excersice, SearchView view) {
        activity = excersice;
        searchView = view;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // Clearing the query reloads the screen without animation
        if (str.isEmpty()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        searchView.clearFocus();
        if (activity.planAdapter != null) {
            // Filtering needs the adapter that the first successful list response creates. Before
            // that, submitting only drops focus.
            activity.planAdapter.getFilter().filter(str);
        }
        return false;
    }
}
