package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Only closes the progress dialog. The failure is not shown and the list is not reloaded.
 */
class DeleteEnquiryErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageEnquiry activity;

    DeleteEnquiryErrorListener(ManageEnquiry act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
    }
}
