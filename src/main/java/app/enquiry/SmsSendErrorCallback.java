/*
 * Error listener for the SMS send request; it only closes the adapter's progress dialog, so a
 * network failure shows no message.
 */
package app.enquiry;

class SmsSendErrorCallback implements com.android.volley.Response.ErrorListener {
    final EnquiryAdapter activity;

    SmsSendErrorCallback(EnquiryAdapter enquiryAdapter) {
        this.activity = enquiryAdapter;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
    }
}
