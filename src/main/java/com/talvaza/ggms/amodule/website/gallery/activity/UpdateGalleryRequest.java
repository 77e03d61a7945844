/*
 * Volley string request that sends the gallery form as form parameters. It reads id, content and
 * image from the activity's fields when Volley asks for the body, not when the request is built.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class UpdateGalleryRequest extends StringRequest {
  final AddGalleryActivity activity;

  UpdateGalleryRequest(AddGalleryActivity activity, int type, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
    super(type, url, listener, errorListener);
    this.activity = activity;
  }

  @Override
  protected Map<String, String> getParams() throws AuthFailureError {
    // The fields are read at call time, so they must hold their final values before the request is
    // queued.
    Map<String, String> params = new HashMap<>();
    params.put("id", activity.existingImageUrl);
    params.put("content", activity.content);
    // The image key is left out when imagePath is empty, so an unchanged image sends no image
    // field.
    if (!activity.imagePath.isEmpty())
      params.put("image", activity.imagePath);
    return params;
  }
}
