/*
 * Form body for saving the About page. The title is read from activity.title when getParams()
 * runs, while the body is fixed at construction.
 */
package com.talvaza.ggms.amodule.website.wabout;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class AboutUpdateRequest extends StringRequest {
  final ManageAboutActivity activity;

  /**
   * This holds the HTML that updateAbout() built. Later edits to the field do not change what is
   * sent.
   */
  final String body;

  AboutUpdateRequest(ManageAboutActivity activity, int i, String url, Response.Listener response, Response.ErrorListener errorListener, String body) {
    super(i, url, response, errorListener);
    this.activity = activity;
    this.body = body;
  }

  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    Map<String, String> params = new HashMap<>();
    // activity.title is set by the Save handler before updateAbout() creates this request.
    params.put("title", activity.title);
    params.put("body", body);
    return params;
  }
}
