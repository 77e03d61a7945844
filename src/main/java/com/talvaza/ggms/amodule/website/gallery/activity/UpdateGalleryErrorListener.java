package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateGalleryErrorListener implements Response.ErrorListener {
  final AddGalleryActivity activity;

  UpdateGalleryErrorListener(AddGalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * Takes no action when the request fails.
   */
  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
