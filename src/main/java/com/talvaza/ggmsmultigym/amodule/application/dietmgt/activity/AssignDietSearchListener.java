/*
 * Search box handler for the assigned-diet list. Submitting a query filters the adapter. Clearing
 * the text restarts the activity with no transition animation, which reloads the full list from
 * the server through onCreate.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.widget.SearchView;

class AssignDietSearchListener implements SearchView.OnQueryTextListener {
    final AssignDiet activity;
    final SearchView searchView;

    AssignDietSearchListener(AssignDiet activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only an empty query triggers the restart; typing other text does nothing until submit.
        if (newText.isEmpty()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Clears focus to hide the keyboard before filtering. Returning false lets the SearchView
        // run its default submit handling too.
        searchView.clearFocus();
        // Filter the adapter with the submitted query
        if (activity.assignAdapter != null) {
            activity.assignAdapter.getFilter().filter(query);
        }
        return false;
    }
}
