/*
 * On any Volley error, closes the AddOn screen's progress dialog; the error itself is neither
 * shown nor logged.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddOnDismissErrorListener implements com.android.volley.Response.ErrorListener {

    AddOn addOn;
    AddOnDismissErrorListener(AddOn addOnParam)
    {
        addOn = addOnParam;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        addOn.progressDialog.dismiss();
    }
}
