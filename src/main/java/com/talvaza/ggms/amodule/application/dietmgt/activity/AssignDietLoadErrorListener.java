/*
 * Error callback for an AssignDiet load request: it closes the screen's progress dialog and shows
 * "No data Found" through AddMember.showMessage with kind "e".
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AssignDietLoadErrorListener implements Response.ErrorListener {
    final AssignDiet diet;

    AssignDietLoadErrorListener(AssignDiet activity) {
        diet = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        diet.progressDialog.dismiss();
        AddMember.showMessage(diet, "No data Found", "e");
    }
}
