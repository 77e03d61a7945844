/*
 * When a delete request fails, it only closes the activity's progress dialog; it shows no message
 * and does not reload the list.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

class DeleteErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageEnquiry enquiry;

     DeleteErrorListener(ManageEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        enquiry.progressDialog.dismiss();
    }
}
