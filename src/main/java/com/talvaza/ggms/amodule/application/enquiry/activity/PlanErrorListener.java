/*
 * When the plan request fails, it adds only the placeholder row to the four plan lists and shows a
 * Snackbar. It builds no adapter, so the spinner keeps any adapter it already had.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import com.google.android.material.snackbar.Snackbar;

class PlanErrorListener implements com.android.volley.Response.ErrorListener {

    final AddEnquiry enquiry;

     PlanErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        enquiry.planNames.add("Select Plan");
        enquiry.planIds.add("");
        enquiry.planDurations.add("");
        enquiry.planPrices.add("");
        Snackbar
                .make(enquiry.rootLayout, "Something Went Wrong in Plan!!", Snackbar.LENGTH_LONG)
                .show();
    }
}
