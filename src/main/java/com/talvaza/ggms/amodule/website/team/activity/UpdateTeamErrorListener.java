package com.talvaza.ggms.amodule.website.team.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

/**
 * Any failure of the team save request dismisses the progress dialog and shows a short message.
 */
class UpdateTeamErrorListener implements com.android.volley.Response.ErrorListener {
  final AddTeamActivity activity;

  UpdateTeamErrorListener(AddTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressDialog.dismiss();
    Toast.makeText(activity, "Failed to update team", Toast.LENGTH_SHORT).show();
  }
}
