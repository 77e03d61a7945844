/*
 * Handles a failed enquiry-list request: it closes the progress dialog, hides the list, and picks
 * what to show from the filter the request used.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class EnquiryListErrorListener implements com.android.volley.Response.ErrorListener {


    final ManageEnquiry enquiry;
    final String filter;

    EnquiryListErrorListener(ManageEnquiry enquiry, String filter) {
        this.enquiry = enquiry;
        this.filter = filter;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        enquiry.progressDialog.dismiss();
        enquiry.listLayout.setVisibility(View.GONE);
        // Without a filter, the existing count is reported and emptyView stays hidden. With a
        // filter, emptyView is shown.
        if (filter.equalsIgnoreCase("")) {
            // The total counts entries already held in enquiries, not results from this request;
            // filter must be non-null.
            Snackbar.make(enquiry.mainLayout, "Total: " + String.valueOf(enquiry.enquiries.size()) + " Enquiry", Snackbar.LENGTH_INDEFINITE).show();
            enquiry.noSearchLayout.setVisibility(View.GONE);
        } else {
            enquiry.noSearchLayout.setVisibility(View.VISIBLE);
        }
    }
}
