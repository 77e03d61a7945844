package com.talvaza.ggms.amodule.application.enquiry.activity;

class SaveErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry enquiry;

    SaveErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // Closes the progress dialog and tells the user the save failed.
        enquiry.progressDialog.dismiss();
        android.widget.Toast.makeText(enquiry, "Enquiry could not be saved. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
