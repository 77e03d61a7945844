package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * a() and b() both return 500000, ten times the value in CategoryAddRetryPolicy.
 */
class BrandUpdateRetryPolicy
  implements RetryPolicy
{
  final AddBrandActivity activity;
  
  BrandUpdateRetryPolicy(AddBrandActivity paramAddBrandActivity)
  {
    this.activity = paramAddBrandActivity;
  }
  
  @Override
  public int getCurrentTimeout()
  {
    return 500000;
  }
  
  @Override
  public void retry(VolleyError paramVolleyError) throws VolleyError
  {
    throw paramVolleyError;
  }
  
  @Override
  public int getCurrentRetryCount()
  {
    return 500000;
  }
}
