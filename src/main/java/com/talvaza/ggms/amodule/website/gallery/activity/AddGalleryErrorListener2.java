package com.talvaza.ggms.amodule.website.gallery.activity;

import c.b.a.Response;
import c.b.a.VolleyError;

class AddGalleryErrorListener2 implements Response.ErrorListener {
  final AddGalleryActivity activity;

  AddGalleryErrorListener2(AddGalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * Takes no action when the request fails.
   */
  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
