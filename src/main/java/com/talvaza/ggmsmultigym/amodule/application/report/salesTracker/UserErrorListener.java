/*
 * On a failed user-list request, dismisses the loading dialog, adds a placeholder entry with an
 * empty id to the user lists and shows a long snackbar on the root layout.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import com.google.android.material.snackbar.Snackbar;

class UserErrorListener implements com.android.volley.Response.ErrorListener {
    final SalesTrackerAct act;

    UserErrorListener(SalesTrackerAct instance) {
        act = instance;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError ae) {
        act.progressDialog.dismiss();
        act.userIds.add("");
        act.userNames.add("Select User");
        Snackbar.make(act.rootLayout, "Users Not Found!!", Snackbar.LENGTH_LONG).show();
    }
}
