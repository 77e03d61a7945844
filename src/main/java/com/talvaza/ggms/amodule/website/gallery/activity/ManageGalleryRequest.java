/*
 * A plain Volley StringRequest that also keeps a ManageGalleryActivity reference. Method, URL and
 * both listeners pass to StringRequest unchanged, and no body or headers are added.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ManageGalleryRequest extends StringRequest {
  final ManageGalleryActivity activity;

  ManageGalleryRequest(ManageGalleryActivity activity, int type, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
    super(type, url, listener, errorListener);
    this.activity = activity;
  }
}
