/*
 * Handles a failed branch-list request by adding one placeholder entry to the activity's branch
 * lists and showing a long snackbar on the root layout.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import com.google.android.material.snackbar.Snackbar;

class BranchErrorListener implements com.android.volley.Response.ErrorListener {
    final SalesTrackerAct act;

    BranchErrorListener(SalesTrackerAct instance) {
        act = instance;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError ae) {
        // The empty id marks the placeholder, and the branch selection listener does not load a
        // report for an empty id.
        act.branchIds.add("");
        act.branchNames.add("Select Gym");
        Snackbar.make(act.rootLayout, "Organisation Not Found!!", Snackbar.LENGTH_LONG).show();
    }
}
