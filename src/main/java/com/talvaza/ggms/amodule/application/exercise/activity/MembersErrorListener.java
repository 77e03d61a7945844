/*
 * Volley error handler that dismisses the progress dialog and passes "No data Found" with the "e"
 * flag to AddMember.showMessage, whatever the failure.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class MembersErrorListener implements com.android.volley.Response.ErrorListener {

    final AssignExcersice activity;

    MembersErrorListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        activity.progressDialog.dismiss();

        AddMember.showMessage(activity, "No data Found", "e");
    }
}
