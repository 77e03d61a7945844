package com.talvaza.ggms.amodule.application.enquiry.activity;

class SaveErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry enquiry;

    SaveErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // Only closes the progress dialog. No message is shown for a failed save.
        enquiry.progressDialog.dismiss();
    }
}
