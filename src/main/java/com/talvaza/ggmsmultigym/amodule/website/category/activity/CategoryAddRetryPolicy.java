/*
 * Gives each category add attempt a 50000 ms timeout and no second attempt, since retry rethrows
 * the error it receives at once. getCurrentRetryCount reports 50000.
 */
package com.talvaza.ggmsmultigym.amodule.website.category.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class CategoryAddRetryPolicy
  implements RetryPolicy
{
  final AddCategoryActivity activity;
  
  CategoryAddRetryPolicy(AddCategoryActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public int getCurrentTimeout()
  {
    return 50000;
  }
  
  @Override
  public void retry(VolleyError error) throws VolleyError
  {
    throw error;
  }
  
  @Override
  public int getCurrentRetryCount()
  {
    return 50000;
  }
}
