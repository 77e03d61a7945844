package com.talvaza.ggms.amodule.website.team.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

/**
 * Any failure dismisses the progress dialog and shows a short message to the user.
 */
class AddTeamErrorListener implements com.android.volley.Response.ErrorListener {

    final AddTeamActivity activity;

    AddTeamErrorListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Failed to add team", Toast.LENGTH_SHORT).show();
    }
}
