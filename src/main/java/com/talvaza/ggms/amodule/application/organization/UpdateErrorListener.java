package com.talvaza.ggms.amodule.application.organization;

import c.b.a.t;
import c.b.a.y;

/**
 * Any failure of the edit request only closes the progress dialog; the form stays in edit mode
 * with no message.
 */
class UpdateErrorListener
  implements t.a_2
{
  final OrganizationDetail detail;

  UpdateErrorListener(OrganizationDetail paramOrganizationDetail)
  {
    detail = paramOrganizationDetail;
  }
  
  @Override
  public void a(y paramVolleyError)
  {
    detail.progressD.dismiss();
  }
}
