package com.talvaza.ggms.amodule.application.organization;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both values are fixed at 50000. The error hook rethrows the error without retrying.
 */
class LongTimeoutRetryPolicy
  implements RetryPolicy
{
  final OrganizationDetail detail;

  LongTimeoutRetryPolicy(OrganizationDetail organizationDetail)
  {
    detail = organizationDetail;
  }
  
  @Override
  public int getCurrentTimeout()
  {
    return 50000;
  }
  
  @Override
  public void retry(VolleyError error)
    throws VolleyError
  {
    throw error;
  }
  
  @Override
  public int getCurrentRetryCount()
  {
    return 50000;
  }
}
