/*
 * On a failed update only the progress dialog is closed; no message is shown and the screen stays
 * in edit mode.
 */
package com.talvaza.ggms.amodule.application.organization;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateErrorListener
  implements Response.ErrorListener
{
  final OrganizationDetail detail;

  UpdateErrorListener(OrganizationDetail organizationDetail)
  {
    detail = organizationDetail;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    detail.progressD.dismiss();
  }
}
