/*
 * Dismisses the progress dialog that addTeam opened when the add request fails, without showing
 * any message to the user.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddTeamErrorListener implements Response.ErrorListener {
    final AddTeamActivity activity;

    AddTeamErrorListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
