/*
 * Error callback for requests from the team-management screen. It closes the activity's shared
 * progress dialog and shows a fixed message through AddMember.showMessage with the "e" kind.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ManageTeamErrorListener implements Response.ErrorListener {

    final ManageTeamActivity activity;

    ManageTeamErrorListener(ManageTeamActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity,"No data Found", "e");

    }
}
