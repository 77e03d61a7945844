/*
 * Gives each brand update attempt a 500000 ms timeout and no second attempt, because retry
 * rethrows the error at once. getCurrentRetryCount also reports 500000.
 */
package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class BrandUpdateRetryPolicy
  implements RetryPolicy
{
  final AddBrandActivity activity;
  
  BrandUpdateRetryPolicy(AddBrandActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public int getCurrentTimeout()
  {
    return 500000;
  }
  
  @Override
  public void retry(VolleyError error) throws VolleyError
  {
    throw error;
  }
  
  @Override
  public int getCurrentRetryCount()
  {
    return 500000;
  }
}
