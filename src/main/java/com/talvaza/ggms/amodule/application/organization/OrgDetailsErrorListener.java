package com.talvaza.ggms.amodule.application.organization;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Closes the loading dialog and shows a generic error. The form stays empty and read-only.
 */
class OrgDetailsErrorListener
  implements t.a_2
{
  final OrganizationDetail detail;

  OrgDetailsErrorListener(OrganizationDetail detail)
  {
    this.detail = detail;
  }
  
  @Override
  public void a(y paramVolleyError)
  {
    detail.progressD.dismiss();
    AddMember.showMessage(detail, "Something Went Wrong", "e");
  }
}
