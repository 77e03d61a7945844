/*
 * Volley error callback for diet deletion: it only dismisses the manage-diet screen's progress
 * dialog, with no message and no reload of the list.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class DeleteDietErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageDiet referenceOfObject;

    DeleteDietErrorListener(ManageDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        referenceOfObject.progressDialog.dismiss();
    }
}
