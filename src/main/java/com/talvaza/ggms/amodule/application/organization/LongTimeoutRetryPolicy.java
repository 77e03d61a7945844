package com.talvaza.ggms.amodule.application.organization;

import c.b.a.v;
import c.b.a.y;

/**
 * Both values are fixed at 50000. The error hook is empty and never rethrows.
 */
class LongTimeoutRetryPolicy
  implements v
{
  final OrganizationDetail detail;

  LongTimeoutRetryPolicy(OrganizationDetail paramOrganizationDetail)
  {
    detail = paramOrganizationDetail;
  }
  
  @Override
  public int a()
  {
    return 50000;
  }
  
  @Override
  public void a(y paramVolleyError)
    throws y
  {}
  
  @Override
  public int b()
  {
    return 50000;
  }
}
