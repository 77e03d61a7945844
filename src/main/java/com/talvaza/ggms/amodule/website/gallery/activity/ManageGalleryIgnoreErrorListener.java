package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ManageGalleryIgnoreErrorListener implements Response.ErrorListener {
  final ManageGalleryActivity activity;

  ManageGalleryIgnoreErrorListener(ManageGalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * Failures are received and have no visible effect.
   */
  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
