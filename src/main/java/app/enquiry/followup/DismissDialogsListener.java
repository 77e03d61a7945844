/*
 * Volley error handler that closes both the progress dialog and the bottom sheet when a request
 * fails, and shows no error message.
 */
package app.enquiry.followup;

class DismissDialogsListener implements com.android.volley.Response.ErrorListener {

    final EnquiryAdapter activity;

    DismissDialogsListener( EnquiryAdapter activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
        activity.bottomSheet.dismiss();
    }
}
