package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Closes the progress dialog and shows the failure. The list is not reloaded.
 */
class DeleteEnquiryErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageEnquiry activity;

    DeleteEnquiryErrorListener(ManageEnquiry act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
        android.widget.Toast.makeText(this.activity, "Could not delete enquiry. Please try again.", android.widget.Toast.LENGTH_SHORT).show();
    }
}
