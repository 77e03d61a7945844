/*
 * Handles the update reply, read as a JSON object. When its error field is "false", the screen
 * returns to view mode, undoing what LoadCompleteTask and enableOrgDetailsFiels set up, and the
 * reply's msg is shown. Otherwise error_msg is shown and edit mode stays.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.view.View;
import com.android.volley.Response;

import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateResponseListener
  implements Response.Listener<String>
{
  final OrganizationDetail detail;

  UpdateResponseListener(OrganizationDetail organizationDetail)
  {
    detail = organizationDetail;
  }
  
  @Override
  public void onResponse(String paramString)
  {
    detail.progressD.dismiss();

    JSONObject jsonObject = new JsonParser(paramString).parseJson();
    try
    {
      paramString = jsonObject.getString("error");
      // getString turns a JSON boolean into text, so both false and "false" match.
      if (paramString.equals("false"))
      {
        // This restores the view-mode title that setupBackNavigation sets in onCreate.
        detail.getSupportActionBar().setTitle("Organization Details");
        detail.menuItemSave.setVisible(false);
        detail.menuItemEdit.setVisible(true);
        detail.imageViewUpload.setVisibility(View.GONE);
        detail.imgCancle.setVisibility(View.GONE);
        detail.edtOrgName.setEnabled(false);
        detail.edtOrgAddress.setEnabled(false);
        detail.edtOrgStreetLocality.setEnabled(false);
        detail.edtOrgCity.setEnabled(false);
        detail.edtOrgState.setEnabled(false);
        detail.edtOrgEmail.setEnabled(false);
        detail.edtOrgWebsite.setEnabled(false);
        detail.edtOrgPhone.setEnabled(false);
        detail.edtOrgOwnerNo.setEnabled(false);
        detail.edtOrgGstNo.setEnabled(false);
        detail.edtOrgBatchHours.setEnabled(false);
        detail.spinnerCountry.setEnabled(false);
        detail.spinnerCurrency.setEnabled(false);
        detail.radioBtnAutoMsgYes.setClickable(false);
        detail.radioBtnAutoMsgNo.setClickable(false);
        detail.imageViewOrgLogo.setEnabled(false);
        paramString = jsonObject.getString("msg");
        Snackbar.make(detail.mainll, paramString, Snackbar.LENGTH_LONG).show();
      }
      else
      {
        // The Save item stays visible here, so the user can correct the fields and save again.
        paramString = jsonObject.getString("error_msg");
        Snackbar.make(detail.mainll, paramString, Snackbar.LENGTH_LONG).show();
      }
    }
    catch (JSONException e)
    {
      // A reply missing the expected keys ends here; the dialog was already dismissed above, so
      // the user sees no message.
      detail.progressD.dismiss();
      e.printStackTrace();
    }
  }
}
