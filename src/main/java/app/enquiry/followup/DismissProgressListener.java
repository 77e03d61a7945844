/*
 * Volley error handler that only closes the adapter's progress dialog; the bottom sheet stays open
 * and no message appears.
 */
package app.enquiry.followup;

class DismissProgressListener implements com.android.volley.Response.ErrorListener {
    final EnquiryAdapter activity;

    DismissProgressListener( EnquiryAdapter activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
