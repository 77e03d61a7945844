/*
 * Builds the organization update POST. Its form fields are taken from the activity when Volley
 * asks for the body, not at construction, so getAllEnteredData must have run first.
 */
package com.talvaza.ggms.amodule.application.organization;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class OrgEditRequest
  extends StringRequest
{
  final OrganizationDetail detail;

  OrgEditRequest(OrganizationDetail detail, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
  {
    super(method, url, listener, errorListener);
    this.detail = detail;
  }
  
  @Override
  protected Map<String, String> getParams()
    throws com.android.volley.AuthFailureError
  {
    Map<String, String> params = new HashMap<>();
    params.put("edit", detail.orgId);
    params.put("name", detail.orgName);
    params.put("address", detail.orgAddress);
    params.put("phone", detail.orgPhone);
    params.put("gst_no", detail.orgGstNo);
    params.put("owner_contact", detail.orgOwnerNo);
    params.put("auto_msg", detail.autoMsg);
    params.put("address2", detail.orgStreetLoc);
    params.put("state", detail.orgState);
    params.put("city", detail.orgCity);
    params.put("email", detail.orgEmail);
    params.put("website", detail.orgWebsite);
    params.put("country", detail.countryId);
    params.put("currency", detail.currencyId);
    params.put("batch_change", detail.batchHrs);
    // The logo is sent only when imgBase64LogoToUpdate is non-empty. If it was left as "" it is
    // omitted; after the remove icon it is "blank", and after a new pick it is PNG Base64.
    if (!detail.imgBase64LogoToUpdate.isEmpty()) {
      params.put("logo", detail.imgBase64LogoToUpdate);
    }
    params.put("gymid", detail.gymID);
    params.put("log_by", detail.userID);
    return params;
  }
}
