package com.talvaza.ggms.amodule.website.wabout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Accepts update failures and takes no action on them.
 */
class AboutUpdateErrorListener implements Response.ErrorListener {
  final ManageAboutActivity activity;

  AboutUpdateErrorListener(ManageAboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
  }
}
