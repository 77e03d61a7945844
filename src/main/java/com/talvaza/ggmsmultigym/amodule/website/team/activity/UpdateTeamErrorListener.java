package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Takes no action on a failed request. Nothing here dismisses the progress dialog opened by
 * updateTeam.
 */
class UpdateTeamErrorListener implements Response.ErrorListener {
    final AddTeamActivity activity;

    UpdateTeamErrorListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
