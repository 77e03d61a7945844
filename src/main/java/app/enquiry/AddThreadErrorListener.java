/*
 * When the add-thread POST fails, closes the adapter's current progress dialog and thread bottom
 * sheet; the error itself is neither shown nor kept.
 */
package app.enquiry;

class AddThreadErrorListener implements com.android.volley.Response.ErrorListener {
    final EnquiryAdapter owner;

    AddThreadErrorListener(EnquiryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        owner.progressDialog.dismiss();
        owner.bottomSheet.dismiss();
    }
}
