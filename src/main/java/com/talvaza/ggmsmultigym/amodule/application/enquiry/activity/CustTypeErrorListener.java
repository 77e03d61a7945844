/*
 * When the customer-category request fails, only the placeholder entry and its empty id are
 * appended to the parallel name and id lists, and a long snackbar reports the failure.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import com.google.android.material.snackbar.Snackbar;

class CustTypeErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry enquiry;

    CustTypeErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Names and ids are appended in pairs, so index i in one list matches index i in the
        // other.
        enquiry.custTypeNames.add("Select Category");
        enquiry.custTypeIds.add("");
        Snackbar.make(enquiry.rootLayout, "Something Went Wrong in Cust Type!!", Snackbar.LENGTH_LONG).show();
    }
}
