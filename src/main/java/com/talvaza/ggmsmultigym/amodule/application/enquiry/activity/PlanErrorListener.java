/*
 * When the plan request fails, only the placeholder is appended to all four parallel plan lists,
 * with empty id, amount and duration, and a long snackbar reports the failure.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import com.google.android.material.snackbar.Snackbar;

class PlanErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry enquiry;

    PlanErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // All four lists get one entry each so that a position keeps pointing at the same plan.
        enquiry.planNames.add("Select Plan");
        enquiry.planIds.add("");
        enquiry.planAmounts.add("");
        enquiry.planDurations.add("");
        Snackbar.make(enquiry.rootLayout, "Something Went Wrong in Plan!!", Snackbar.LENGTH_LONG).show();
    }
}
