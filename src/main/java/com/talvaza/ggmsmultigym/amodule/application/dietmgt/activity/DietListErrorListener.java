/*
 * Volley error callback for loading the diet list: it closes the progress dialog and reports every
 * failure, whatever its cause, with the same "No data Found" error message.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class DietListErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageDiet referenceOfObject;

    DietListErrorListener(ManageDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        referenceOfObject.progressDialog.dismiss();
        AddMember.showMessage(referenceOfObject, "No data Found", "e");
    }
}
