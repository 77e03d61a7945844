package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * On a failed request it dismisses the progress dialog opened by updateTeam and tells the user
 * the team member was not updated.
 */
class UpdateTeamErrorListener implements Response.ErrorListener {
    final AddTeamActivity activity;

    UpdateTeamErrorListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Team member could not be updated. Please check your connection and try again.", "e");
    }
}
