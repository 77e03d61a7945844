package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A delete, hide or show request failed: the waiting dialog closes and the list stays as it was.
 */
class TeamActionError implements Response.ErrorListener {

    final ManageTeamActivity activity;

    TeamActionError(ManageTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember.showMessage(activity, "Something went wrong, please try again", "e");
    }
}
