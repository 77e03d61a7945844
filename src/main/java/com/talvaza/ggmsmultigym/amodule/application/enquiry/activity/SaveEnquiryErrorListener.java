package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

class SaveEnquiryErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry enquiry;

    SaveEnquiryErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // The progress dialog is closed and the user is told the enquiry was not saved.
        enquiry.progressDialog.dismiss();
        android.widget.Toast.makeText(enquiry, "Could not save the enquiry. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
