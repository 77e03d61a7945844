package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Only closes the dialog. No message is shown for a failed update.
 */
class UpdateEnquiryErrorListener implements com.android.volley.Response.ErrorListener {
    final AddEnquiry activity;

    UpdateEnquiryErrorListener(AddEnquiry addEnquiry) {
        this.activity = addEnquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.activity.progressDialog.dismiss();
    }
}
