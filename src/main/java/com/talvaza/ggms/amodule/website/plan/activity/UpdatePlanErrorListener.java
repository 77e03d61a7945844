package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdatePlanErrorListener implements Response.ErrorListener {
  final AddPlanActivity activity;

  UpdatePlanErrorListener(AddPlanActivity activity) {
    this.activity = activity;
  }

  /**
   * Takes no action when the update request fails.
   */
  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
