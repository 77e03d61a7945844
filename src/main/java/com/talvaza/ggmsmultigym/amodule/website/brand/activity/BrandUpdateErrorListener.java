package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import com.android.volley.VolleyError;

/**
 * Error callback for the brand update request.
 */
class BrandUpdateErrorListener
  implements com.android.volley.Response.ErrorListener
{
  final AddBrandActivity activity;
  
  BrandUpdateErrorListener(AddBrandActivity paramAddBrandActivity)
  {
    this.activity = paramAddBrandActivity;
  }
  
  @Override
  public void onErrorResponse(VolleyError paramVolleyError) {}
}
