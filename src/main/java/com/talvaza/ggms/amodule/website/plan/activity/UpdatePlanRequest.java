/*
 * A StringRequest that keeps an AddPlanActivity reference and passes method, URL and listeners to
 * Volley unchanged, with no added body or headers.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UpdatePlanRequest extends StringRequest {
  final AddPlanActivity activity;

  UpdatePlanRequest(AddPlanActivity activity, int type, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
    super(type, url, listener, errorListener);
    this.activity = activity;
  }
}
