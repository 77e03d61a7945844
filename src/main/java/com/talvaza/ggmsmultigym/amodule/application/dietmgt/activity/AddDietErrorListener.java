/*
 * Volley error callback for the add-diet screen: any failed request only dismisses that screen's
 * progress dialog, and no message is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class AddDietErrorListener implements com.android.volley.Response.ErrorListener {

    final AddDiet referenceOfObject;

    AddDietErrorListener(AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        referenceOfObject.progressDialog.dismiss();
    }
}
