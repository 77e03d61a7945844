package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * a() and b() both return 50000, a tenth of the value in BrandUpdateRetryPolicy.
 */
class CategoryAddRetryPolicy
  implements RetryPolicy
{
  final AddCategoryActivity activity;
  
  CategoryAddRetryPolicy(AddCategoryActivity paramAddCategoryActivity)
  {
    this.activity = paramAddCategoryActivity;
  }
  
  @Override
  public int getCurrentTimeout()
  {
    return 50000;
  }
  
  @Override
  public void retry(VolleyError paramVolleyError) throws VolleyError
  {
    throw paramVolleyError;
  }
  
  @Override
  public int getCurrentRetryCount()
  {
    return 50000;
  }
}
