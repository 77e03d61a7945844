package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * a() and b() both return 500000, ten times the value in CategoryAddRetryPolicy.
 */
class BrandUpdateRetryPolicy
  implements v
{
  final AddBrandActivity activity;
  
  BrandUpdateRetryPolicy(AddBrandActivity paramAddBrandActivity)
  {
    this.activity = paramAddBrandActivity;
  }
  
  @Override
  public int a()
  {
    return 500000;
  }
  
  @Override
  public void a(y paramVolleyError) throws y {}
  
  @Override
  public int b()
  {
    return 500000;
  }
}
