/*
 * On a failed SMS request, closes the adapter's shared progress dialog, the same one
 * SmsResponseListener closes on success.
 */
package app.member.action;

class SmsErrorListener implements com.android.volley.Response.ErrorListener {

    final MemberListAdapter presenter;

    SmsErrorListener(MemberListAdapter adapter) {
        this.presenter = adapter;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        presenter.progressDialog.dismiss();
    }
}
