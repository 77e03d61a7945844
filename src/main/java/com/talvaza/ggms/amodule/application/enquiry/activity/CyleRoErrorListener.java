/*
 * Handles a failed enquiry-type request by adding only the placeholder pair and showing a
 * snackbar.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import com.google.android.material.snackbar.Snackbar;

class CyleRoErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry enquiry;

    CyleRoErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // No adapter is built and the spinner is not enabled here, unlike in CyleRoLoadListener.
        enquiry.cyleRoNames.add("Select Type");
        enquiry.cyleRoIds.add("");
        Snackbar.make(enquiry.rootLayout, "Something Went Wrong in Enq Type!!", Snackbar.LENGTH_LONG).show();
    }
}
