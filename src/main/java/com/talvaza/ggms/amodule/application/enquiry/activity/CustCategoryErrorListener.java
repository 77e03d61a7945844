package com.talvaza.ggms.amodule.application.enquiry.activity;

import com.google.android.material.snackbar.Snackbar;

class CustCategoryErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry enquiry;

    CustCategoryErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // Adds the placeholder pair so the lists still line up. No adapter is built here.
        enquiry.custCategoryNames.add("Select Category");
        enquiry.custCategoryIds.add("");
        Snackbar.make(enquiry.rootLayout, "Something Went Wrong in Cust Type!!", Snackbar.LENGTH_LONG).show();
    }
}
