package com.talvaza.ggms.amodule.website.team.activity;

import com.android.volley.VolleyError;

/**
 * Any failure only dismisses the progress dialog; nothing is shown to the user.
 */
class AddTeamErrorListener implements com.android.volley.Response.ErrorListener {

    final AddTeamActivity activity;

    AddTeamErrorListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
