package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SilentTeamErrorListener implements Response.ErrorListener {

    final ManageTeamActivity activity;

    SilentTeamErrorListener(ManageTeamActivity activity) {
        this.activity = activity;

    }

    /**
     * Closes the dialog opened by loadTeams and tells the user the team list was not loaded.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Team members could not be loaded. Please check your connection and try again.", "e");
    }
}
