package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * a() and b() both return 50000, a tenth of the value in BrandUpdateRetryPolicy.
 */
class CategoryAddRetryPolicy
  implements v
{
  final AddCategoryActivity activity;
  
  CategoryAddRetryPolicy(AddCategoryActivity paramAddCategoryActivity)
  {
    this.activity = paramAddCategoryActivity;
  }
  
  @Override
  public int a()
  {
    return 50000;
  }
  
  @Override
  public void a(y paramVolleyError) throws y {}
  
  @Override
  public int b()
  {
    return 50000;
  }
}
