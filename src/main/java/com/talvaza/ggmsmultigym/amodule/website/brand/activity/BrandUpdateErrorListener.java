package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import c.b.a.y;

/**
 * Error callback for the brand update request.
 */
class BrandUpdateErrorListener
  implements c.b.a.t.a_2
{
  final AddBrandActivity activity;
  
  BrandUpdateErrorListener(AddBrandActivity paramAddBrandActivity)
  {
    this.activity = paramAddBrandActivity;
  }
  
  @Override
  public void a(y paramVolleyError) {}
}
