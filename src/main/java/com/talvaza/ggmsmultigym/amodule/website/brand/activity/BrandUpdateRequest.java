package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * j() builds the form from AddBrandActivity fields as they stand each time it runs.
 */
class BrandUpdateRequest
  extends com.android.volley.toolbox.StringRequest
{
  final AddBrandActivity activity;
  
  BrandUpdateRequest(AddBrandActivity paramAddBrandActivity, int paramInt, String paramString, com.android.volley.Response.Listener<String> paramResponseListener, com.android.volley.Response.ErrorListener paramErrorListener)
  {
    super(paramInt, paramString, paramResponseListener, paramErrorListener);
    this.activity = paramAddBrandActivity;
  }
  
  @Override
  protected Map<String, String> getParams()
    throws com.android.volley.AuthFailureError
  {
    HashMap<String, String> localHashMap = new HashMap<>();
    localHashMap.put("id", this.activity.brandId);
    localHashMap.put("name", this.activity.brandName);
    // "icon" is sent only when iconData is non-empty, which means the picked image differs from
    // the stored one.
    if (!this.activity.iconData.isEmpty()) {
      localHashMap.put("icon", this.activity.iconData);
    }
    return localHashMap;
  }
}
