/*
 * A Volley string request for a brand update that posts "id" and "name", plus "icon" only when new
 * icon data is present.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import java.util.HashMap;
import java.util.Map;

class BrandUpdateRequest
  extends com.android.volley.toolbox.StringRequest
{
  final AddBrandActivity activity;
  
  BrandUpdateRequest(AddBrandActivity activity, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener)
  {
    super(method, url, responseListener, errorListener);
    this.activity = activity;
  }
  
  @Override
  protected Map<String, String> getParams()
    throws com.android.volley.AuthFailureError
  {
    // The activity's fields are read when Volley builds the body, so brandId, brandName and
    // iconData must be set before the request is queued. A null iconData would throw
    // NullPointerException at isEmpty.
    HashMap<String, String> params = new HashMap<>();
    params.put("id", this.activity.brandId);
    params.put("name", this.activity.brandName);
    if (!this.activity.iconData.isEmpty()) {
      params.put("icon", this.activity.iconData);
    }
    return params;
  }
}
