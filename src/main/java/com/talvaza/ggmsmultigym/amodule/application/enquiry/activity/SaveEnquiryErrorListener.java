package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

class SaveEnquiryErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry enquiry;

    SaveEnquiryErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Only the progress dialog is closed. No message is shown.
        enquiry.progressDialog.dismiss();
    }
}
