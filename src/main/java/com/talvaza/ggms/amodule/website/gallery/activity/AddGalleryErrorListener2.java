package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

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
