package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import com.android.volley.VolleyError;

/**
 * Error callback for the brand update request.
 */
class BrandUpdateErrorListener
  implements com.android.volley.Response.ErrorListener
{
  final AddBrandActivity activity;
  
  BrandUpdateErrorListener(AddBrandActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onErrorResponse(VolleyError error) {}
}
