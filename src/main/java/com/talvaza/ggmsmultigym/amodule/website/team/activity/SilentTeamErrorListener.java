package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SilentTeamErrorListener implements Response.ErrorListener {

    final ManageTeamActivity activity;

    SilentTeamErrorListener(ManageTeamActivity activity) {
        this.activity = activity;

    }

    /**
     * Errors are dropped. No dialog is dismissed and nothing is shown.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
