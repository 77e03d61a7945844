/*
 * On a failed add-on request only the wait dialog closes; the error is neither shown nor retried.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class AddOnSubmitErrorListener implements com.android.volley.Response.ErrorListener {

    final AddOn outer;

    AddOnSubmitErrorListener(AddOn addOn) {
        outer = addOn;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        outer.progressDialog.dismiss();
    }
}
