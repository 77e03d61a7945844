/*
 * Handles a failed enquiry-list request for ManageEnquiry. The progress dialog is closed and the
 * list hidden. Then either a total of the enquiries already held is shown, or the no-results
 * layout, depending on whether the request was a search.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class EnquiryListErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageEnquiry screen;
    /**
     * Search text captured when the request was made. An empty string marks a full load.
     */
    final String searchText;

    EnquiryListErrorListener(ManageEnquiry screen, String searchText) {
        this.screen = screen;
        this.searchText = searchText;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onErrorResponse(com.android.volley.VolleyError error) {
        screen.progressDialog.dismiss();
        screen.listLayout.setVisibility(View.GONE);
        // For a full load the count comes from the screen's existing list. For example, if 5
        // enquiries are still held, "Total: 5 Enquiry" is shown even though this request failed.
        if (searchText.equalsIgnoreCase("")) {
            // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or replaced.
            Snackbar.make(screen.mainLayout, "Total: " + String.valueOf(screen.enquiries.size()) + " Enquiry", Snackbar.LENGTH_INDEFINITE).show();
            screen.noSearchLayout.setVisibility(View.GONE);
        } else {
            screen.noSearchLayout.setVisibility(View.VISIBLE);
        }
    }
}
