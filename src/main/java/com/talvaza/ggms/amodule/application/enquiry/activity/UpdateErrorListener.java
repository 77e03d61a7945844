/*
 * When the update request fails, it only closes the progress dialog and leaves the form open with
 * its values.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

class UpdateErrorListener implements com.android.volley.Response.ErrorListener {

    final AddEnquiry enquiry;

     UpdateErrorListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        enquiry.progressDialog.dismiss();
    }
}
