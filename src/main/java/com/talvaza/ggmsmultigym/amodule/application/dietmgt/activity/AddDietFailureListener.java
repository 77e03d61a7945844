/*
 * Volley error callback that, on any request failure, only dismisses the add-diet screen's
 * progress dialog, with no message and no retry.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class AddDietFailureListener implements com.android.volley.Response.ErrorListener {

    final AddDiet referenceOfObject;

    AddDietFailureListener(AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        referenceOfObject.progressDialog.dismiss();
    }
}
