package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import com.google.android.material.snackbar.Snackbar;

/**
 * When the enquiry-type request fails, only the placeholder entry and its empty id are appended to
 * the parallel type lists, and a long snackbar reports the failure.
 */
class EnqTypeErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry enquiry;

    EnqTypeErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Name and id are appended together, so the two lists keep matching indexes.
        enquiry.inquiryTypeNames.add("Select Type");
        enquiry.inquiryTypeIds.add("");
        Snackbar.make(enquiry.rootLayout, "Something Went Wrong in Enq Type!!", Snackbar.LENGTH_LONG).show();
    }
}
