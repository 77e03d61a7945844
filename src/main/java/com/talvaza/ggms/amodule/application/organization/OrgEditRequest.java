package com.talvaza.ggms.amodule.application.organization;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form body for edit_org.php. Values are read from the activity when the map is built.
 */
class OrgEditRequest
  extends StringRequest
{
  final OrganizationDetail detail;

  OrgEditRequest(OrganizationDetail detail, int paramInt, String paramString, Response.Listener<String> paramResponseListener, Response.ErrorListener paramErrorListener)
  {
    super(paramInt, paramString, paramResponseListener, paramErrorListener);
    this.detail = detail;
  }
  
  @Override
  protected Map<String, String> getParams()
    throws com.android.volley.AuthFailureError
  {
    Map<String, String> paramString = new HashMap<>();
    // orgId is set only by OrgDetailsResponseListener, so it stays empty if the details never
    // loaded.
    paramString.put("edit", detail.orgId);
    paramString.put("name", detail.orgName);
    paramString.put("address", detail.orgAddress);
    paramString.put("phone", detail.orgPhone);
    paramString.put("gst_no", detail.orgGstNo);
    paramString.put("owner_contact", detail.orgOwnerNo);
    paramString.put("auto_msg", detail.autoMsg);
    paramString.put("address2", detail.orgStreetLoc);
    paramString.put("state", detail.orgState);
    paramString.put("city", detail.orgCity);
    paramString.put("email", detail.orgEmail);
    paramString.put("website", detail.orgWebsite);
    paramString.put("country", detail.countryId);
    paramString.put("currency", detail.currencyId);
    paramString.put("batch_change", detail.batchHrs);
    // "logo" is sent only when a change was recorded. "blank" from RemoveLogoClickListener is sent
    // as is.
    if (!detail.imgBase64LogoToUpdate.isEmpty()) {
      paramString.put("logo", detail.imgBase64LogoToUpdate);
    }
    paramString.put("gymid", detail.gymID);
    paramString.put("log_by", detail.userID);
    return paramString;
  }
}
