/*
 * Error callback that AddEnquiry.updateEnquiry gives to UpdateEnquiryRequest. The progressDialog
 * it reads is the one updateEnquiry creates and shows just before queuing.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Closes the dialog and tells the user the update failed.
 */
class UpdateEnquiryErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry activity;

    UpdateEnquiryErrorListener(AddEnquiry addEnquiry) {
        this.activity = addEnquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.activity.progressDialog.dismiss();
        android.widget.Toast.makeText(this.activity, "Could not update the enquiry. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
