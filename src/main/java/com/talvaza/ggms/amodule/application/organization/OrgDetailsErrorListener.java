/*
 * Handles a failed organization load by closing the loading dialog and showing an error message;
 * the fields stay disabled and unfilled as onCreate left them.
 */
package com.talvaza.ggms.amodule.application.organization;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class OrgDetailsErrorListener
  implements Response.ErrorListener
{
  final OrganizationDetail detail;

  OrgDetailsErrorListener(OrganizationDetail detail)
  {
    this.detail = detail;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    detail.progressD.dismiss();
    AddMember.showMessage(detail, "Something Went Wrong", "e");
  }
}
