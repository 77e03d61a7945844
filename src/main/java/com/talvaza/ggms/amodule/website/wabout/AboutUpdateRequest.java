package com.talvaza.ggms.amodule.website.wabout;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the trimmed plain-text title, read from the activity, and the HTML body fixed when the
 * request was built.
 */
class AboutUpdateRequest extends u {
  final ManageAboutActivity activity;

  final String body;

  AboutUpdateRequest(ManageAboutActivity activity, int i, String url, t.b_2 response, t.a_2 errorListener, String body) {
    super(i, url, response, errorListener);
    this.activity = activity;
    this.body = body;
  }

  @Override
  protected Map<String, String> j() throws c.b.a.a_2 {
    Map<String, String> params = new HashMap<>();
    params.put("title", activity.title);
    params.put("body", body);
    return params;
  }
}
