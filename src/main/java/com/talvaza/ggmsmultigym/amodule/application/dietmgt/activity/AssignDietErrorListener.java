/*
 * Volley error callback for the assign-diet screen: any failure only dismisses that screen's
 * progress dialog and shows nothing else.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class AssignDietErrorListener implements com.android.volley.Response.ErrorListener {

    final AssignDiet referenceOfObject;

    AssignDietErrorListener(AssignDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        referenceOfObject.progressDialog.dismiss();
    }
}
