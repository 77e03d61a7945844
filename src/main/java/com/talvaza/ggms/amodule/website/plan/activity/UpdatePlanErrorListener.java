package com.talvaza.ggms.amodule.website.plan.activity;

import c.b.a.Response;
import c.b.a.VolleyError;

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
