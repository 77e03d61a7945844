/*
 * Closes the FreezeRequest screen's progress dialog on any Volley error, without showing or
 * logging the error.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class FreezeRequestDismissErrorListener implements com.android.volley.Response.ErrorListener {

    FreezeRequest freezeRequest;
    FreezeRequestDismissErrorListener(FreezeRequest request)
    {
        freezeRequest = request;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        freezeRequest.progressDialog.dismiss();
    }
}
