package com.talvaza.ggms.amodule.website.team.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed policy. Both int getters return 500000, and retry() rethrows the error, so no
 * retry is attempted.
 */
class UpdateTeamRetryPolicy implements RetryPolicy {
  final AddTeamActivity activity;

  UpdateTeamRetryPolicy(AddTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCurrentRetryCount() {
    return 500000;
  }

  @Override
  public int getCurrentTimeout() {
    return 500000;
  }

  @Override
  public void retry(VolleyError error) throws VolleyError {
    throw error;
  }
}
